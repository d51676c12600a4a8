/*
 * Gives OLAP data access over an existing JDBC connection by talking to a server-side interface
 * reached through stored procedures. The constructors only store the connection and properties.
 * initialize() then bootstraps a ServerInterfaceStub once per JDBC connection, keeps it in a
 * static map shared by all instances, and calls connect(). connect() checks the server version,
 * opens a ConnectionInterface and answers its session-key challenge. After that,
 * createCursorManager builds a DefinitionManager per request, and those managers record themselves
 * as open or closed here.
 */
package oracle.express.olapi.data.full;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.ConnectionParameterInfo;
import oracle.express.connection.InvalidVersionConnectionFailureException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchException;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressConnectionModule.ServerInterface;
import oracle.express.idl.ExpressConnectionModule.ServerInterfaceStub;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterfaceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException;
import oracle.express.idl.util.StringHolder;
import oracle.express.idl.util.TypeMapHelper;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.UnsupportedDatabaseException;
import oracle.express.olapi.replay.ExceptionDefinitionWriter;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DataProviderMismatchException;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * OLAPI Data Access Provider Implementation.
 *
 * This implementation provides access to data via a connection to an Express Server, and utilises cursors on a
 * full-materialization (buffered model).
 */
public class ExpressDataProvider
    extends DataProvider
{

    /**
     * Set by connect() and cleared by close(); _getDataProviderInterface narrows it and caches the
     * result.
     */
    private ConnectionInterface _connectionInterface;
    private DataProviderInterface _dataProviderInterface;
    /**
     * DefinitionManagers currently open, kept up to date through _definitionManagerOpened and
     * _definitionManagerClosed.
     */
    private List _openDefinitionManagers;
    /**
     * Sent to the server when connecting; connect() adds a VERSION entry to this object before
     * converting it.
     */
    private Properties _props;
    /**
     * Static and keyed by JDBC connection, so providers that share a connection reuse one
     * ServerInterface and run the bootstrap only once; initialize() adds entries and close()
     * removes them.
     */
    static java.util.Map _serverInterfaceMap = java.util.Collections.synchronizedMap(new HashMap());
    /**
     * While null, getExceptionDefinitionWriter returns the default instance.
     */
    private ExceptionDefinitionWriter exceptionWriter = null;
	
	/**
	 * isOpen() reads this connection's closed state, so the provider counts as open only while
	 * this connection is.
	 */
	private OracleConnection _jdbc_connection;

	
    /**
     * This constructor construct an ExpressDataProvider. It also makes the related _connectionInterface and methods
     * available. These interfaces and methods allow access to the actual Express data within the database.
     *
     * @param connection The physical JDBC connection
     * @param transactionProvider The Transaction Provider
     */
    public ExpressDataProvider(final OracleConnection connection, final TransactionProvider transactionProvider)
    {
	// Starts with empty properties, so only the VERSION entry added by connect() is sent.
	super(transactionProvider, new ExpressFundamentalIdProvider());

	_jdbc_connection = connection;
	_openDefinitionManagers = new ArrayList();

	_props = new Properties();
    }

    /**
     * This constructor constructs an ExpressDataProvider. It also makes the related
     * _connectionInterface and methods availalble for accessing the actual Express data
     * within the database.
     *
     * @param connection The physical JDBC connection
     * @param transactionProvider The TransactionProvider
     * @param props The Properties for the connection
     *
     * @see Properties, ConnectionParameterTypeEnum Further information on properties can
     * be found here.
     */
    public ExpressDataProvider(final OracleConnection connection, final TransactionProvider transactionProvider,
			       final Properties props)
    {
	super(transactionProvider, new ExpressFundamentalIdProvider());
	_jdbc_connection = connection;

	_openDefinitionManagers = new ArrayList();
	// The caller's Properties object is kept by reference, so the VERSION entry that connect()
	// adds appears in it too.
	_props = props;
    }
    
    private void _checkVersion() throws InvalidVersionConnectionFailureException
    {
	VersionInfoStruct versionInfo = null;

	try
	    {
		// Relies on initialize() having stored a ServerInterface for this connection in the static
		// map.
		versionInfo = getServerInterface(_jdbc_connection).getVersionInfo();
	    }
	catch (ExpressException cause)
	    {
		throw new ExpressServerException(cause);
	    }

	// Only major version 9 with minor 2 or higher passes: 9.2 and 9.5 are accepted, while 9.1 and
	// 10.0 throw.
	if (versionInfo.majorVersion != 9 || versionInfo.minorVersion < 2)
	    throw new InvalidVersionConnectionFailureException();
    }

    final DefinitionManagerInterface _createDefinitionManagerInterface(final DefinitionUnion [] definitionArray,
								       final short [] definitionTypeArray,
								       final SourceType [] inputSourceTypes)
    {
	// The end event in the finally block pairs with this start event on every path, including the
	// rethrown exceptions.
	LogStartEvent start = OlapiLog.createStartEvent(1,
							"ExpressDataProvider: _createDefinitionManagerInterface(" +
							definitionArray.length + " elements)");
	try
	    {
		OlapiLog.addMessage(start);
		// The input source types go to the server as type identifiers, and each remote exception
		// below becomes the matching client-side exception.
		return _getDataProviderInterface().
		    createDefinitionManager(definitionArray, definitionTypeArray,
					    SourceType.getTypeIdentifiers(inputSourceTypes));
	    }
	catch (ExpressException cause)
	    {
		throw new ExpressServerException(cause);
	    }
	catch (UnmatchedInputsException unmatchedInputs)
	    {
		// Copies the server's array of unmatched input ids into a list for the client exception;
		// for an empty array the list stays empty.
		List inputIds = new ArrayList();

		for (int i = 0; i < unmatchedInputs.ids.length; i++)
		    {
			inputIds.add(unmatchedInputs.ids[i]);
		    }

		throw new oracle.olapi.data.source.UnmatchedInputsException(inputIds);
	    }
	catch (RemoteObjectClosedException cause)
	    {
		throw new ObjectClosedException(cause.toString());
	    }
	catch (RemoteTaskInterruptedException cause)
	    {
		throw new TaskInterruptedException(cause.toString());
	    }
	finally
	    {
		OlapiLog.addMessage(OlapiLog.createEndEvent(start));
	    }
    }

    final void _definitionManagerClosed(DefinitionManager definitionManager)
    {
	_openDefinitionManagers.remove(definitionManager);
    }

    final void _definitionManagerOpened(DefinitionManager definitionManager)
    {
	_openDefinitionManagers.add(definitionManager);
    }

    private DataProviderInterface _getDataProviderInterface() throws ObjectClosedException
    {
	// Checks openness before the cached interface is used, so a closed JDBC connection fails with
	// ObjectClosedException even when narrowing happened earlier.
	if (isOpen() == false)
	    throw new ObjectClosedException();

	if (_dataProviderInterface == null)
	    _dataProviderInterface = DataProviderInterfaceHelper.narrow(_connectionInterface);

	return _dataProviderInterface;
    }

    private static String _getHostName() throws UnknownHostException
    {
	return InetAddress.getLocalHost().getHostName();
    }

    public void close()
    {
	try {
	    _connectionInterface.close();
	} catch (oracle.express.idl.ExpressModule.ExpressException e){}
	// Dropping the map entry afterwards means a later initialize() on the same JDBC connection
	// runs the bootstrap again; it is dropped even when the server's close fails.
	_connectionInterface = null;

	_serverInterfaceMap.remove(_jdbc_connection);
	_jdbc_connection = null;

    }

     /**
      * The order matters: version check, then the VERSION property, then conversion of all
      * properties, then the connect call, then respond() with the session key that the connect
      * call returned.
      */
     private void connect() throws SQLException
     {
 	OlapiLog.init();
 	OlapiLog.createEvent(1, "ExpressDataProvider: Connection made " + "[Thread=" +
 			     Thread.currentThread().getName() + "]");

 	LogStartEvent connectEvent = OlapiLog.createStartEvent(1, "ExpressDataProvider: connect()");

 	OlapiLog.addMessage(connectEvent);

 	// The default locale's language, country and variant go to the server with the local host
 	// name.
 	Locale locale = Locale.getDefault();
	
 	try
            {
		// Verify the client API and the server versions.
		_checkVersion();

		// Add other properties
		_props.put(ConnectionParameterTypeEnum.VERSION.toString(), getClientVersion());
		PropertyStruct [] properties = ConnectionParameterInfo._propertiesToPropertySequence(_props);

		// Out parameter that the connect call fills and respond() sends back, completing the
		// handshake.
		StringHolder sessionKey = new StringHolder();

		try
		    {
			_connectionInterface = getServerInterface(_jdbc_connection).connect(_getHostName(),
										  locale.getLanguage(),
										  locale.getCountry(),
										  locale.getVariant(),
										  properties, sessionKey);
		    }

		catch (ExpressException cause)
		    {
			throw new ExpressServerException(cause);
		    }
		catch (UnknownHostException e)
		    {
			throw new SQLException(e.toString(), e);
		    }
		catch (RemoteAPIVersionMismatchException e)
		    {
			throw new InvalidVersionConnectionFailureException();
		    }
		catch (RemoteAuthenticationException e)
		    {
			throw new SQLException(e.toString(), e);
		    }
		catch (RemoteTaskInterruptedException e)
		    {
			throw new TaskInterruptedException(e.toString());
		    }

		try
		    {
			_connectionInterface.respond(sessionKey.value);
		    }
		catch (ExpressException cause)
		    {
			throw new ExpressServerException(cause);
		    }
		catch (RemoteAuthenticationException e)
		    {
			throw new SQLException(e.toString(), e);
		    }
		catch (RemoteTaskInterruptedException e)
		    {
			throw new TaskInterruptedException(e.toString());
		    }
		catch(Exception e)
		    {
			throw new SQLException(e.toString(), e);
		    }
	    }
 	catch (InvalidVersionConnectionFailureException e)
	    {
		throw new SQLException("server version not supported", e);
	    }
 	finally
            {
		OlapiLog.addMessage(OlapiLog.createEndEvent(connectEvent));
            }
    }

    /**
     * Rejects specifications whose root source belongs to another provider, or whose transaction
     * is not the current read transaction; otherwise a new DefinitionManager is built for each
     * call.
     */
    public final SpecifiedCursorManager createCursorManager(CursorManagerSpecification specification, Source [] sources)
	throws CursorManagerSpecificationExpiredException, DataProviderMismatchException, ExpressServerException,
	       ObjectClosedException, TransactionalObjectInvalidException
    {
	Source rootSource = specification.getRootCursorSpecification().getSource();

	try
	    {
		if (rootSource.getDataProvider() != this)
		    throw new DataProviderMismatchException();

		Transaction txn = specification.getTransaction();
		if (!txn.equals(getTransactionProvider().getCurrentTransactionForDataRead()))
		    throw new TransactionalObjectInvalidException();

		return (new DefinitionManager(rootSource, txn, this, sources)).createCursorManager(specification);
	    }
	catch (RuntimeException cause)
	    {
		// Every runtime exception is first handed to ExceptionDefinitionWriter together with the
		// root source, then rethrown unchanged.
		ExceptionDefinitionWriter.dispatch(rootSource, cause);
		throw cause;
	    }

    }

    /**
     * Builds "9.2", which equals the lowest server version that _checkVersion accepts.
     */
    private String getClientVersion()
    {
	StringBuffer sb = new StringBuffer();

        int major = 9;
	//
	// major version
	//
        sb.append( major );

	sb.append(".");

        int minor = 2;
	//
	// minor version
	//
	sb.append( minor );

        return sb.toString();
    }

    public OracleConnection getConnection()
    {
	return _jdbc_connection;
    }

    public ConnectionInterface getConnectionInterface()
    {
	return _connectionInterface;
    }

    public MetadataProvider getDefaultMetadataProvider() throws UnsupportedDatabaseException
    {
	return new MdmMetadataProvider(this);
    }

    /**
     * Synchronized like the setter, so a writer set on one thread is seen by readers on another.
     */
    public synchronized ExceptionDefinitionWriter getExceptionDefinitionWriter()
    {
	return (exceptionWriter != null) ? exceptionWriter : ExceptionDefinitionWriter.getDefaultInstance();
    }

    private ServerInterface getServerInterface(OracleConnection conn)
    {
	// Returns null when initialize() has not registered this connection.
	return (ServerInterface)_serverInterfaceMap.get(conn);
    }

    /**
     * Call this method to activate a connection that is already open. Contact the server with a handshake request.
     * If OlapiBootstrap has not yet been run, run it now.
     */
    public void initialize() throws SQLException
    {
	// Sets the JDBC type map on every call, including calls that reuse an existing stub.
	TypeMapHelper.setTypeMap(_jdbc_connection);

	// The bootstrap and handshake procedures run only when no ServerInterface is mapped yet for
	// this connection.
	if (_serverInterfaceMap.get(_jdbc_connection) == null)
	    {
		long             remoteObjectPointer;
		String           interfaceName;
		String           ver;
		CallableStatement cstmt;

		try
                {
		    // The bootstrap returns a long and a string through two out parameters; both are
		    // needed to build the stub.
		    cstmt = _jdbc_connection.prepareCall("{ ? = call OlapiBootstrap(?) }");
		    cstmt.registerOutParameter(1, java.sql.Types.BIGINT);
		    cstmt.registerOutParameter(2, java.sql.Types.CHAR);
		    cstmt.execute();

		    remoteObjectPointer = cstmt.getLong(1);
		    interfaceName = cstmt.getString(2);
		    cstmt.close();

		    // Default version string that stays in use if the handshake call below fails.
		    ver = "ORAOLAP9.2.0.1.0";
                }
		catch(SQLException e)
                {
		    System.err.println("Exception occurred when calling OlapiBootstrap procedure");
		    throw e;
		}

		try
		    {
			// On success the handshake's string output replaces the default version; its numeric
			// result is read but not kept.
			cstmt = _jdbc_connection.prepareCall("{ ? = call OlapiHandshake(?) }");
			cstmt.registerOutParameter(1, java.sql.Types.BIGINT);
			cstmt.registerOutParameter(2, java.sql.Types.CHAR);
			cstmt.execute();
			cstmt.getLong(1);
			ver = cstmt.getString(2);
			cstmt.close();
		    }
		catch (Exception e)
		    {
			// ignore exceptions
		    }

		// A zero long or a null string from the bootstrap means the stub cannot be built, and a
		// SQLException is raised.
		if (remoteObjectPointer != 0 && interfaceName != null)
		    {
			_serverInterfaceMap.put(_jdbc_connection, new ServerInterfaceStub(_jdbc_connection, ver, remoteObjectPointer, interfaceName));
		    }
		else
		    {
			throw new java.sql.SQLException("Could not load libolapapi9.so");
		    }
	    }

	// connect() runs on every initialize(), whether the stub was just created or taken from the
	// map.
	connect();
    }

    public final boolean isOpen()
    {
	boolean result = false;

	try
	    {
		// Any SQLException from isClosed() is treated as closed, and so is a provider whose
		// close() has dropped the connection.
		result = _jdbc_connection != null && !_jdbc_connection.isClosed();
	    }
	catch(SQLException e)
	    {
		result = false;
	    }

	return result;
    }

    public synchronized void setExceptionDefinitionWriter(ExceptionDefinitionWriter writer)
    {
	// Passing null makes getExceptionDefinitionWriter return the default instance again.
	this.exceptionWriter = writer;
    }
}
