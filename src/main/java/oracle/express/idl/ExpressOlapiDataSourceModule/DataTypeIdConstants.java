/*
 * The remote DataTypeIdConstants interface. DataTypeIdConstantsStub implements it and
 * DataTypeIdConstantsHelper narrows objects to it; no caller reads a constant from it, so it
 * declares none.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public interface DataTypeIdConstants
{
}
