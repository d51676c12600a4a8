/*
 * The base of definitions that stand for another definition, their base; code that looks for the
 * definition behind a source unwraps aliases through getBase.
 */
package oracle.olapi.data.source;

public abstract class AliasDefinition
  extends SourceDefinition
{
  AliasDefinition(String id, DataProvider dataProvider)
  {
    super(id, dataProvider);
  }

  public abstract SourceDefinition getBase();
}
