/*
 * A remote database opened in a session: the metadata models it supports, and close.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;

public interface DatabaseInterface
{
  void close() throws ExpressException;
  String[] getSupportedMetadataModels() throws ExpressException, RemoteObjectClosedException;
}
