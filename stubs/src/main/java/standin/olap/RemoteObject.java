/*
 * Part of the plain stand-in for the database server: a remote object, entered in the server's
 * table under the pointer it gets when made. Each procedure the stubs call on it is a public
 * method of its class, named after the procedure and taking the Call. It keeps what each
 * procedure was last sent, for tests to read back.
 */
package standin.olap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.express.idl.ExpressModule.DomainEnum;
import oracle.express.idl.ExpressModule.ErrorClassEnum;
import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ErrorTypeEnum;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

public abstract class RemoteObject
{
   /** "Module::Interface", as the stand-in hands it out with the pointer. */
   final String interfaceName;
   final long pointer;
   final Properties settings;
   boolean closed = false;
   boolean interrupted = false;
   private final Map _sent = new HashMap();

   RemoteObject(String interfaceName, Properties settings)
   {
      this.interfaceName = interfaceName;
      this.settings = settings;
      pointer = OlapServer.add(this);
   }

   /** The Java values the named procedure was last sent, in argument order, or null. */
   public Object[] sent(String procedure)
   {
      return (Object[]) _sent.get(procedure);
   }

   void keep(Call call, Object[] values)
   {
      _sent.put(call.procedure, values);
   }

   /**
    * The package must be the interface's ("Gen" + name, or the bare name under 9.2.0.1.0). A
    * closed object answers every call with the remote-object-closed exception object; an
    * interrupted one answers its next call with the task-interrupted one.
    */
   void run(Call call) throws Exception
   {
      String name = interfaceName.substring(interfaceName.indexOf("::") + 2);
      if (!call.packageName.equals(call.is92010() ? name : "Gen" + name))
         throw new SQLException("no package " + call.packageName + " for " + interfaceName);
      Method method;
      try
      {
         method = getClass().getMethod(call.procedure, new Class[] {Call.class});
      }
      catch (NoSuchMethodException e)
      {
         throw new SQLException("no procedure " + call.packageName + "." + call.procedure);
      }
      if (closed)
         call.fail(new RemoteObjectClosedException());
      else if (interrupted && !call.procedure.equals("interrupt"))
      {
         interrupted = false;
         call.fail(new RemoteTaskInterruptedException());
      }
      else
      {
         try
         {
            method.invoke(this, new Object[] {call});
         }
         catch (InvocationTargetException e)
         {
            throw (Exception) e.getCause();
         }
      }
   }

   static ExpressException expressException(String message)
   {
      ErrorDescriptionStruct description = new ErrorDescriptionStruct();
      description.message = message;
      description.source = "stand-in server";
      description.domain = DomainEnum.SERVER;
      description.errorType = ErrorTypeEnum.ERROR;
      ExpressException e = new ExpressException();
      e.errorDescriptions = new ErrorDescriptionStruct[] {description};
      e.errorClass = ErrorClassEnum.GENERAL;
      return e;
   }
}
