/*
 * One metadata property: its id and the union of its values. MetadataPropertyStructHelper
 * converts it and MetadataPropertyBag reads it.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyStruct
{
    public String id;
    public MetadataPropertyValuesUnion values;

    public MetadataPropertyStruct()
    {
    }
}
