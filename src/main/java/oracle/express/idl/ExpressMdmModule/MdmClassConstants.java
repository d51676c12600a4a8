/*
 * The remote MdmClassConstants interface. MdmClassConstantsStub implements it and
 * MdmClassConstantsHelper narrows objects to it; no caller reads a constant from it, so it
 * declares none.
 */
package oracle.express.idl.ExpressMdmModule;

public interface MdmClassConstants
{
}
