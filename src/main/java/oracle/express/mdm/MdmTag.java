/*
 * A named marker that decorates metadata objects, such as MdmMetadataProvider's default hierarchy
 * tag. Tags are compared by identity, so each tag is one shared instance.
 */
package oracle.express.mdm;

public class MdmTag
{
  /** Name the tag was created with */
  private final String _name;

  public MdmTag(String name)
  {
    _name = name;
  }
}
