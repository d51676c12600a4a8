/*
 * Declares the calls a client can make on a remote cursor manager: fetch the initial or further
 * blocks of cursor values, fetch blocks together with updated specifiers, synchronize with or
 * without fetching, update the specification and close. CursorManagerInterfaceStub implements it
 * through stored-procedure calls.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;

/**
 * Each fetch and synchronize method declares RemoteSpecificationUpdateNeededException.
 * updateSpecification is the only method that takes CursorSpecifierStruct values as input, and it
 * does not declare that exception.
 */
public interface CursorManagerInterface
{
  /**
   * Declares only ExpressException, so unlike the other calls it raises neither
   * RemoteObjectClosedException nor RemoteTaskInterruptedException.
   */
  void close() throws oracle.express.idl.ExpressModule.ExpressException;
  /**
   * Returns the block directly and takes int and long arrays alongside the cursor values. It and
   * fetchBlocksAndSpecifiers are the only calls that declare InvalidIndexSpecificationException.
   */
  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchBlocks(int [] arg_1, long [] arg_2, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_3) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException;
  /**
   * Returns an int and hands its other results back through holders: the block in arg_5.value and
   * the specifiers in arg_6.value.
   */
  int fetchBlocksAndSpecifiers(int arg_1, int [] arg_2, long [] arg_3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_4, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder arg_5, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_6) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException;
  /**
   * Takes only cursor values, with no int or long arrays, and does not declare
   * InvalidIndexSpecificationException.
   */
  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchInitialBlocks(oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_1) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Like fetchBlocksAndSpecifiers, it fills a block holder and a specifier holder and returns an
   * int; it also fills a ShortSequenceHolder.
   */
  int synchronize(int arg_1, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_2, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder arg_3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_4, ShortSequenceHolder arg_5) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Sends no cursor values and fills no block holder, only the specifier holder and the
   * ShortSequenceHolder.
   */
  int synchronizeWithoutFetch(int arg_1, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_2, ShortSequenceHolder arg_3) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Returns nothing, so the specifier array is its only exchange with the server.
   */
  void updateSpecification(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct [] arg_1) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException;
}
