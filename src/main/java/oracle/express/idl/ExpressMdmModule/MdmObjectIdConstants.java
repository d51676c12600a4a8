/*
 * The remote MdmObjectIdConstants interface. MdmObjectIdConstantsStub implements it and
 * MdmObjectIdConstantsHelper narrows objects to it; no caller reads a constant from it, so it
 * declares none.
 */
package oracle.express.idl.ExpressMdmModule;

public interface MdmObjectIdConstants
{
}
