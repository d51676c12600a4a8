/*
 * The values of one metadata property: literals (discriminator 0), ids of Mdm objects (1) or ids
 * of fundamental metadata objects (3), as MetadataPropertyBag reads them. The union keeps the
 * discriminator and one value; each setter also sets the discriminator.
 * MetadataPropertyValuesUnionHelper converts it.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyValuesUnion
{
    private int __discriminator;
    private Object __value;

    public MetadataPropertyValuesUnion()
    {
    }

    public int discriminator()
    {
        return __discriminator;
    }

    public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals()
    {
        return (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion) __value;
    }

    public void literals(oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value)
    {
        __discriminator = 0;
        __value = value;
    }

    public String[] mdmObjects()
    {
        return (String[]) __value;
    }

    public void mdmObjects(String[] value)
    {
        __discriminator = 1;
        __value = value;
    }

    public String[] fundamentalMetadataObjects()
    {
        return (String[]) __value;
    }

    public void fundamentalMetadataObjects(String[] value)
    {
        __discriminator = 3;
        __value = value;
    }
}
