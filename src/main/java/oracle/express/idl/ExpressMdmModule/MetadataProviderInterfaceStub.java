/*
 * Client-side stub that forwards four metadata-provider operations to stored procedures over an
 * Oracle JDBC connection, identifying the remote object by a numeric pointer. The constructor
 * prepares one callable statement per operation and caches the list per connection in a static map
 * shared by all stubs. Each method takes its statement by fixed index, binds the pointer and any
 * arguments, executes under a lock on the connection, and reads the out-parameters. Each call
 * branches on the server version string, choosing SQL-prefixed or Gen-prefixed object type names
 * and the matching helper conversions. Failures come back either as Java exceptions, which are
 * wrapped into OlapiException, or as an error object out-parameter, which is translated into a
 * typed exception after the lock is released.
 */
package oracle.express.idl.ExpressMdmModule;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceStub;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.WstringHelper;
import oracle.express.idl.util.WstringHolder;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;

public class  MetadataProviderInterfaceStub 
   extends DatabaseInterfaceStub 
   implements MetadataProviderInterface
{
/**
 * Maps each connection to its list of four prepared statements, in fixed order: property bags at
 * 0, ID at 1, invalidate at 2, metadata XML at 3. It is static, so every stub on the same
 * connection reuses one list. The methods read it under a lock on that connection, and drop a
 * connection's entry when they find the connection closed.
 */
protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

/**
 * Passes the connection, schema, remote pointer and server version to the base stub, then makes
 * sure the shared statement list for this connection exists.
 */
public 
MetadataProviderInterfaceStub(OracleConnection conn,  String schema,  long remote_object_pointer, String serv_vsnnum)
{
super(conn, schema, remote_object_pointer, serv_vsnnum);
// Locking on the connection keeps two stubs built at once on the same connection from each
// preparing a list, with one overwriting the other in the map.
synchronized(conn)
    {
    List stmtList = (List)stmtListMap.get(conn);
    // Only the first stub on a connection prepares statements; later ones find the list and
    // prepare nothing. If the list was removed after a closed-connection check, the next stub
    // built on that connection prepares a new one.
    if (stmtList == null)
       {
       stmtList = new ArrayList();
       // Add order fixes the indices the methods use, so a new procedure must be appended, not
       // inserted. The suffix fixes the procedure name and placeholder count; here the four
       // placeholders are pointer, names in, bag sequence out and error out.
       stmtList.add( prepareCall("{ call ", ".getMetadataPropertyBags(?, ?, ?, ?)" + " }") );  
stmtList.add( prepareCall("{ call ", ".getID(?, ?, ?)" + " }") );  
stmtList.add( prepareCall("{ call ", ".invalidate(?, ?)" + " }") );  
stmtList.add( prepareCall("{ call ", ".getMetadataXML(?, ?, ?, ?)" + " }") );  
       stmtListMap.put(conn, stmtList);
       }
    }
}




/**
 * Returns the identifier string of the remote object. Binds the pointer as parameter 1, reads the
 * string from out-parameter 2 and the error object from 3, then converts the string through
 * WstringHelper.
 */
public String getID() 
   throws ExpressException, 
   RemoteObjectClosedException
 {
// Each server branch fills its own result variable, and the return at the end reads the one chosen
// by the same version test, so the two tests must stay in step.
String _result_1_ = null;
String _result_2_ = null;
Object _sql_error_code_ = null;

try
    {

    Connection conn = getOlapiConnection();

    // A closed connection purges its entries from both maps so no stale statements stay cached.
    // The SQLException raised here is rewrapped as an OlapiException by the catch below.
    if ( conn.isClosed() )
        {
         currentStmtMap.remove(conn);
          stmtListMap.remove(conn);

        throw new SQLException("invalid JDBC connection");
       }

    // Statements are shared across stubs and threads on this connection, so binding, executing and
    // reading out-parameters all happen under one lock, which keeps concurrent calls from
    // overwriting each other's parameters.
    synchronized(conn)
        {
        List stmtList = ((List)stmtListMap.get(conn) );
        // Index 1 is the getID statement, as added in the constructor.
        OracleCallableStatement stmt =  (OracleCallableStatement)stmtList.get(1);

        // A null entry is reported as unsupported by the server, with its version string appended
        // to the message.
        if (stmt==null)
           {
           throw new OlapiException("NO_SUPPORTED", "No supported by server version" + getServerVsnnum() );
           }

        // Only this exact version string selects the SQL-prefixed object types; any other value,
        // including a different 9.2 release, takes the Gen-prefixed branch.
        if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
            {
           //This is 9201 RDBMS Version
               stmt.setLong(1, getRemoteObjectPointer() );

               ( (stmt)).registerOutParameter(2, java.sql.Types.CHAR );
               ( (stmt)).registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
               // The statement is recorded for this connection while execute runs and set back to
               // null once it returns.
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               // A null error object means the procedure reported no failure.
               _sql_error_code_ = ( ((stmt)).getObject(3) );
               _result_2_ = ( String ) ( ((stmt)).getObject(2));
            }
         else
           {
           //Any other server version
           stmt.setLong(1, getRemoteObjectPointer() );

               ( (stmt)).registerOutParameter(2, java.sql.Types.CHAR );
               ( (stmt)).registerOutParameter(3, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               _sql_error_code_ = ( ((stmt)).getObject(3) );
               _result_1_ = ( String ) ( ((stmt)).getObject(2));
           }
       }
    }
catch (Exception e)
    {
// On the way out, we may have an SQL exception, a datum exception,
// or possibly some other exception.  Normalize it to an OlapiException.
String message = e.toString();
// Every exception, including the closed-connection and unsupported cases raised above, leaves as
// an OlapiException built from the exception's text and message.
throw new OlapiException(message, e.getMessage() );
}

// Error translation runs after the lock is released. The type checks go in order and the first
// match is thrown; an error object of another type throws nothing, and the result is returned.
if (_sql_error_code_ != null)
    {
     // This branch must match the one used for the call, because each version registers a
     // different error type name and yields objects from a different family.
     if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
       {
         if (_sql_error_code_ instanceof SQLExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java92010( (SQLExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java92010( (SQLRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLOLAPIException)
            {
             throw OlapiExceptionHelper.SQL2Java92010( (SQLOLAPIException)_sql_error_code_);
            }
       }
     else
       {
          if (_sql_error_code_ instanceof GenExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java( (GenExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java( (GenRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenOlapiException)
            {
             throw OlapiExceptionHelper.SQL2Java( (GenOlapiException)_sql_error_code_);
            }
       }
   }
     
if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
    {
    return  WstringHelper.SQL2Java(_result_2_);
     }
else
    {
    return  WstringHelper.SQL2Java(_result_1_);
    }
}



/**
 * Returns the property bags for the given property names. The names go in as parameter 2 after
 * conversion by WstringSequenceHelper; the bag sequence comes out of parameter 3 and the error
 * object out of 4.
 */
public oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] property_names) 
   throws RemoteTaskInterruptedException, 
   ExpressException, 
   RemoteObjectClosedException
 {
// The 9.2.0.1.0 branch fills _result_1_ with the raw STRUCT result, while other versions fill
// _result_2_ with the unpacked array.
Object _result_1_ = null;
Object[] _result_2_ = null;
Object _sql_error_code_ = null;

try
    {

    Connection conn = getOlapiConnection();

    if ( conn.isClosed() )
        {
         currentStmtMap.remove(conn);
          stmtListMap.remove(conn);

        throw new SQLException("invalid JDBC connection");
       }

    synchronized(conn)
        {
        List stmtList = ((List)stmtListMap.get(conn) );
        // Index 0 is the property-bag statement.
        OracleCallableStatement stmt =  (OracleCallableStatement)stmtList.get(0);

        if (stmt==null)
           {
           throw new OlapiException("NO_SUPPORTED", "No supported by server version" + getServerVsnnum() );
           }

        if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
            {
           //This is 9201 RDBMS Version
               stmt.setLong(1, getRemoteObjectPointer() );
// The older version uses an input-specific sequence conversion and registers the output as a
// STRUCT, whereas the other branch registers an ARRAY type.
stmt.setObject(2, WstringSequenceHelper.Java2SQL92010INARG(property_names) );
               ( (stmt)).registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLMETADATAPROPERTYBAGSEQUENCE");
               ( (stmt)).registerOutParameter(4, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               _sql_error_code_ = ( ((stmt)).getObject(4) );
               _result_1_ = ( Object ) ( ((stmt)).getObject(3));
            }
         else
           {
           //Any other server version
           stmt.setLong(1, getRemoteObjectPointer() );
stmt.setObject(2, WstringSequenceHelper.Java2SQL(property_names) );
               ( (stmt)).registerOutParameter(3, oracle.jdbc.OracleTypes.ARRAY, "SYS.GENMETADATAPROPERTYBAGSEQUENCE");
               ( (stmt)).registerOutParameter(4, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               _sql_error_code_ = ( ((stmt)).getObject(4) );
               // The ARRAY is unpacked into its element objects here, inside the try, so a failed
               // cast or unpack also becomes an OlapiException.
               _result_2_ = (stmt.getObject(3) == null) ? null : (Object[] ) (   (ARRAY)((stmt)).getObject(3)).getArray();
           }
       }
    }
catch (Exception e)
    {
// On the way out, we may have an SQL exception, a datum exception,
// or possibly some other exception.  Normalize it to an OlapiException.
if ((e instanceof SQLException) && (((SQLException)e).getErrorCode() == 1013))
    throw new RemoteTaskInterruptedException();
// Reached for any exception other than a SQLException with error code 1013, which the check above
// reports as RemoteTaskInterruptedException instead.
String message = e.toString();
throw new OlapiException(message, e.getMessage() );
}

if (_sql_error_code_ != null)
    {
     if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
       {
         // For this operation, interruption is checked first, ahead of the general Express,
         // closed-object and OLAPI errors.
         if (_sql_error_code_ instanceof SQLRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010( (SQLRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java92010( (SQLExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java92010( (SQLRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLOLAPIException)
            {
             throw OlapiExceptionHelper.SQL2Java92010( (SQLOLAPIException)_sql_error_code_);
            }
       }
     else
       {
          if (_sql_error_code_ instanceof GenRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java( (GenRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java( (GenExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java( (GenRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenOlapiException)
            {
             throw OlapiExceptionHelper.SQL2Java( (GenOlapiException)_sql_error_code_);
            }
       }
   }
     
// The 9.2.0.1.0 result is the raw STRUCT and the other is the unpacked array, so each needs its
// own helper conversion.
if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
    {
    return  oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper.SQL2Java92010(_result_1_);
     }
else
    {
    return  oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper.SQL2Java(_result_2_);
    }
}



/**
 * Fetches metadata XML for the given property names and hands it back through the holder rather
 * than a return value. The parameters match the property-bag call, except that out-parameter 3 is
 * a CHAR string.
 */
public void getMetadataXML(String[] property_names, WstringHolder metadata_xml_chunk) 
   throws RemoteTaskInterruptedException, 
   ExpressException, 
   RemoteObjectClosedException
 {
Object _sql_error_code_ = null;

try
    {

    Connection conn = getOlapiConnection();

    if ( conn.isClosed() )
        {
         currentStmtMap.remove(conn);
          stmtListMap.remove(conn);

        throw new SQLException("invalid JDBC connection");
       }

    synchronized(conn)
        {
        List stmtList = ((List)stmtListMap.get(conn) );
        // Index 3 is the metadata XML statement.
        OracleCallableStatement stmt =  (OracleCallableStatement)stmtList.get(3);

        if (stmt==null)
           {
           throw new OlapiException("NO_SUPPORTED", "No supported by server version" + getServerVsnnum() );
           }

        if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
            {
           //This is 9201 RDBMS Version
               stmt.setLong(1, getRemoteObjectPointer() );
stmt.setObject(2, WstringSequenceHelper.Java2SQL92010INARG(property_names) );
               ( (stmt)).registerOutParameter(3, java.sql.Types.CHAR );
               ( (stmt)).registerOutParameter(4, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
                 // The holder is written before the error object is read, so it is already set
                 // when a translated exception is later thrown.
                 metadata_xml_chunk.value = ( String ) ( ((stmt)).getObject(3));
               _sql_error_code_ = ( ((stmt)).getObject(4) );
            }
         else
           {
           //Any other server version
           stmt.setLong(1, getRemoteObjectPointer() );
stmt.setObject(2, WstringSequenceHelper.Java2SQL(property_names) );
               ( (stmt)).registerOutParameter(3, java.sql.Types.CHAR );
               ( (stmt)).registerOutParameter(4, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
                 metadata_xml_chunk.value = ( String ) ( ((stmt)).getObject(3));
               _sql_error_code_ = ( ((stmt)).getObject(4) );
           }
       }
    }
catch (Exception e)
    {
// On the way out, we may have an SQL exception, a datum exception,
// or possibly some other exception.  Normalize it to an OlapiException.
if ((e instanceof SQLException) && (((SQLException)e).getErrorCode() == 1013))
    throw new RemoteTaskInterruptedException();
String message = e.toString();
throw new OlapiException(message, e.getMessage() );
}

// On success the holder's new value is the only output; the method returns nothing.
if (_sql_error_code_ != null)
    {
     if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
       {
         if (_sql_error_code_ instanceof SQLRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010( (SQLRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java92010( (SQLExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java92010( (SQLRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLOLAPIException)
            {
             throw OlapiExceptionHelper.SQL2Java92010( (SQLOLAPIException)_sql_error_code_);
            }
       }
     else
       {
          if (_sql_error_code_ instanceof GenRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java( (GenRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java( (GenExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java( (GenRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenOlapiException)
            {
             throw OlapiExceptionHelper.SQL2Java( (GenOlapiException)_sql_error_code_);
            }
       }
   }
     
}



/**
 * Asks the remote object to invalidate itself. Only the pointer goes in, and the error object is
 * the sole out-parameter, at position 2.
 */
public void invalidate() 
   throws RemoteTaskInterruptedException, 
   ExpressException, 
   RemoteObjectClosedException
 {
Object _sql_error_code_ = null;

try
    {

    Connection conn = getOlapiConnection();

    if ( conn.isClosed() )
        {
         currentStmtMap.remove(conn);
          stmtListMap.remove(conn);

        throw new SQLException("invalid JDBC connection");
       }

    synchronized(conn)
        {
        List stmtList = ((List)stmtListMap.get(conn) );
        // Index 2 is the invalidate statement.
        OracleCallableStatement stmt =  (OracleCallableStatement)stmtList.get(2);

        if (stmt==null)
           {
           throw new OlapiException("NO_SUPPORTED", "No supported by server version" + getServerVsnnum() );
           }

        if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
            {
           //This is 9201 RDBMS Version
               stmt.setLong(1, getRemoteObjectPointer() );

               ( (stmt)).registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               _sql_error_code_ = ( ((stmt)).getObject(2) );
            }
         else
           {
           //Any other server version
           stmt.setLong(1, getRemoteObjectPointer() );

               ( (stmt)).registerOutParameter(2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
               currentStmtMap.put(conn, stmt);
               ( (stmt)).execute();
               currentStmtMap.put(conn, null);
               _sql_error_code_ = ( ((stmt)).getObject(2) );
           }
       }
    }
catch (Exception e)
    {
// On the way out, we may have an SQL exception, a datum exception,
// or possibly some other exception.  Normalize it to an OlapiException.
if ((e instanceof SQLException) && (((SQLException)e).getErrorCode() == 1013))
    throw new RemoteTaskInterruptedException();
String message = e.toString();
throw new OlapiException(message, e.getMessage() );
}

// With no error object the call completes silently. The error types are checked in the same order
// as in the other interruptible methods.
if (_sql_error_code_ != null)
    {
     if ( getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
       {
         if (_sql_error_code_ instanceof SQLRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010( (SQLRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java92010( (SQLExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java92010( (SQLRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof SQLOLAPIException)
            {
             throw OlapiExceptionHelper.SQL2Java92010( (SQLOLAPIException)_sql_error_code_);
            }
       }
     else
       {
          if (_sql_error_code_ instanceof GenRemoteTaskInterruptedExcept)
            {
             throw RemoteTaskInterruptedExceptionHelper.SQL2Java( (GenRemoteTaskInterruptedExcept)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenExpressException)
            {
             throw ExpressExceptionHelper.SQL2Java( (GenExpressException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenRemoteObjectClosedException)
            {
             throw RemoteObjectClosedExceptionHelper.SQL2Java( (GenRemoteObjectClosedException)_sql_error_code_);
            }

         if (_sql_error_code_ instanceof GenOlapiException)
            {
             throw OlapiExceptionHelper.SQL2Java( (GenOlapiException)_sql_error_code_);
            }
       }
   }
     
}
}
