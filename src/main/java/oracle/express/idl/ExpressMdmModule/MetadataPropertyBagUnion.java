/*
 * The property bag of one metadata object: its properties (discriminator 0), or a flag telling
 * that the object was not found (1). The union keeps the discriminator and one value; each setter
 * also sets the discriminator. MetadataPropertyBagUnionHelper converts it.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyBagUnion
{
    private int __discriminator;
    private Object __value;

    public MetadataPropertyBagUnion()
    {
    }

    public int discriminator()
    {
        return __discriminator;
    }

    public MetadataPropertyStruct[] properties()
    {
        return (MetadataPropertyStruct[]) __value;
    }

    public void properties(MetadataPropertyStruct[] value)
    {
        __discriminator = 0;
        __value = value;
    }

    public boolean notFound()
    {
        return ((Boolean) __value).booleanValue();
    }

    public void notFound(boolean value)
    {
        __discriminator = 1;
        __value = Boolean.valueOf(value);
    }
}
