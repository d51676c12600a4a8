/*
 * Maps RemoteAPIVersionMismatchException to and from its database types,
 * GenRemoteAPIVersionMismatchExc and SQLRemoteAPIVersionMismatchExc. No fields are carried across:
 * each method makes a new, empty instance of the target type and never reads its argument. The
 * only information passed on is the exception type itself.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenRemoteAPIVersionMismatchExc;
import oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc;

public class RemoteAPIVersionMismatchExceptionHelper {
    private RemoteAPIVersionMismatchExceptionHelper() {}

    private static Method getValuesMethod =     null;
    private static Method setValuesMethod =     null;
    private static Method getLiteralsMethod =   null;
    private static Method setLiteralsMethod =   null;

    /**
     * A null argument still yields a new instance, because the argument is never dereferenced.
     */
    public static GenRemoteAPIVersionMismatchExc Java2SQL(RemoteAPIVersionMismatchException java_object)
    {
        GenRemoteAPIVersionMismatchExc retval = null;
    
        try 
            {
                retval = new GenRemoteAPIVersionMismatchExc();
            } catch (Exception e) 
                {
                }
        return retval;
    }

    public static SQLRemoteAPIVersionMismatchExc Java2SQL92010(RemoteAPIVersionMismatchException java_object)
    {
        SQLRemoteAPIVersionMismatchExc retval = null;
    
        try 
            {
                retval = new SQLRemoteAPIVersionMismatchExc();
            } catch (Exception e)
                {
                }
        return retval;
    }

    /**
     * The Java exception gets no message or detail from the database object.
     */
    public static RemoteAPIVersionMismatchException SQL2Java(GenRemoteAPIVersionMismatchExc sql_object)
    {
        RemoteAPIVersionMismatchException retval = null;

        try 
            {
                retval = new RemoteAPIVersionMismatchException();
            } catch (Exception e) 
                {
                }
        return retval;
    }

    public static RemoteAPIVersionMismatchException SQL2Java92010(SQLRemoteAPIVersionMismatchExc sql_object) 
    {
        RemoteAPIVersionMismatchException retval = null;

        try 
            {
                retval = new RemoteAPIVersionMismatchException();
            } catch (Exception e)
                {
                }
        return retval;
    }

}
