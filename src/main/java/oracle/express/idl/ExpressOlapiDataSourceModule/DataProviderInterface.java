/*
 * Remote interface with one server call that builds a definition manager from an array of
 * definitions and two short index arrays.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

/**
 *
 * DataProviderInterface -- interface definition class
 *
 **/

public interface DataProviderInterface extends ConnectionInterface
{
  /**
   * Errors reported by the server are rethrown as the declared exception types.
   */
  DefinitionManagerInterface createDefinitionManager
    ( DefinitionUnion[] inputs,
      short[] derivedInputs, 
      short[] outputs)
    throws UnmatchedInputsException,
      RemoteTaskInterruptedException,
      ExpressException,
      RemoteObjectClosedException;
}
