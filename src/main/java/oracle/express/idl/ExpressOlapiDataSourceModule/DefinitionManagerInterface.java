/*
 * Declares the calls a client can make on a remote definition manager. It can prepare an array of
 * DefinitionUnion definitions against short input ids, create a cursor manager from cursor
 * specifiers, commit, roll back and close. DefinitionManagerInterfaceHelper.narrow returns either
 * an object that already implements it or a new DefinitionManagerInterfaceStub.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public interface DefinitionManagerInterface
{
  oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] cursors) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  void close() throws oracle.express.idl.ExpressModule.ExpressException;
  boolean prepare(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] inputs) throws oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException, oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Works like prepare but also receives an inputTypes array. Only these two methods declare
   * UnmatchedInputsException.
   */
  boolean prepareWithInputTypes(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] inputs, short[] inputTypes) throws oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException, oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  void commit() throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  void rollback() throws oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
}
