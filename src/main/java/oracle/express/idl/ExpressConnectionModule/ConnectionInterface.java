/*
 * A remote server session: commands and expression evaluation, session and parameter
 * information, sharing, the databases it opens, the session-key response, and close. Its running
 * call can be interrupted.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.InterruptableInterface;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.util.BooleanHolder;

public interface ConnectionInterface extends InterruptableInterface
{
  /**
   * Unlike most calls here, close declares only ExpressException and not
   * RemoteObjectClosedException.
   */
  void close() throws ExpressException;
  /**
   * All eight evaluate methods share the parameters expression, BooleanHolder and maxReturnLines
   * and the same three exceptions, and differ only in the Java type of the value returned.
   */
  boolean evaluateBooleanExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  /**
   * The date comes back as an int, the type DateConverter.getJavaMilliseconds takes; it multiplies
   * by 86,400,000, so 2 becomes 172,800,000.
   */
  int evaluateDateExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  double evaluateDecimalExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  int evaluateIntegerExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  float evaluateShortDecimalExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  short evaluateShortIntegerExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  String evaluateStringExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  String[] evaluateStringListExpression(String expression, BooleanHolder result, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  String executeCommand(String commandString, int maxReturnLines) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  /**
   * The PropertyStruct array can be built from a Properties object by
   * ConnectionParameterInfo._propertiesToPropertySequence, one struct per entry.
   */
  ConnectionParameterInfoStruct[] getConnectionParameterInfo(String level, PropertyStruct parameters[]) throws ExpressException, RemoteObjectClosedException;
  ConnectionStruct getConnectionStruct() throws ExpressException, RemoteObjectClosedException;
  /**
   * A returned DatabaseInterface can be passed to MetadataProviderInterfaceHelper.narrow, which
   * gives a MetadataProviderInterface only for a direct instance or a stub reporting that
   * interface name, and null otherwise.
   */
  DatabaseInterface getDefaultDatabase() throws ExpressException, RemoteObjectClosedException;
  String getModuleEVersion(String moduleName) throws ExpressException, RemoteObjectClosedException;
  boolean hasBeenShared() throws ExpressException, RemoteObjectClosedException;
  /**
   * openDatabase and respond are the only calls here that declare RemoteAuthenticationException.
   */
  DatabaseInterface openDatabase(String id, PropertyStruct openSpecifications[]) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException, RemoteAuthenticationException;
  /**
   * respond does not declare RemoteObjectClosedException, unlike the other calls that can be
   * interrupted.
   */
  void respond(String response) throws RemoteTaskInterruptedException, ExpressException, RemoteAuthenticationException;
  int shareSession() throws ExpressException, RemoteObjectClosedException;
}
