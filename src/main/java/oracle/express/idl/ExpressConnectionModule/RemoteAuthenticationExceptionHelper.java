/*
 * Maps RemoteAuthenticationException to and from its database types,
 * GenRemoteAuthenticationExcepti and SQLRemoteAuthenticationExcepti. Each method makes a new,
 * empty instance of the target type without reading its argument. So only the kind of exception
 * crosses between Java and the database, never any content.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenRemoteAuthenticationExcepti;
import oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti;

public class RemoteAuthenticationExceptionHelper {
    private RemoteAuthenticationExceptionHelper() {}

    private static Method getValuesMethod =     null;
    private static Method setValuesMethod =     null;
    private static Method getLiteralsMethod =   null;
    private static Method setLiteralsMethod =   null;

    /**
     * A null argument still yields a new instance, because the argument is never dereferenced.
     */
    public static GenRemoteAuthenticationExcepti Java2SQL(RemoteAuthenticationException java_object)
    {
        GenRemoteAuthenticationExcepti retval = null;
    
        try 
            {
                retval = new GenRemoteAuthenticationExcepti();
            } catch (Exception e) {
            }
        return retval;
    }

    public static SQLRemoteAuthenticationExcepti Java2SQL92010(RemoteAuthenticationException java_object)
    {
        SQLRemoteAuthenticationExcepti retval = null;
    
        try 
            {
                retval = new SQLRemoteAuthenticationExcepti();
            } catch (Exception e)
                {
                }
        return retval;
    }

    /**
     * The Java exception gets no message or detail from the database object.
     */
    public static RemoteAuthenticationException SQL2Java(GenRemoteAuthenticationExcepti sql_object)
    {
        RemoteAuthenticationException retval = null;

        try 
            {
                retval = new RemoteAuthenticationException();
            } catch (Exception e) 
                {
                }
        return retval;
    }

    public static RemoteAuthenticationException SQL2Java92010(SQLRemoteAuthenticationExcepti sql_object) 
    {
        RemoteAuthenticationException retval = null;

        try 
            {
                retval = new RemoteAuthenticationException();
            } catch (Exception e)
                {
                }
        return retval;
    }

}
