/*
 * Part of the plain stand-in for the database server: the server object that OlapiBootstrap
 * hands out, answering the procedures of ServerInterfaceStub. It reports the version that the
 * digits of its version setting name (9.2 for ORAOLAP9.2.0.1.0 and STANDIN9.2) and makes a session
 * for every makeConnection.
 */
package standin.olap;

import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.ServerStruct;
import oracle.express.idl.ExpressConnectionModule.ServerStructHelper;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper;

class ServerObject extends RemoteObject
{
   ServerObject(Properties settings)
   {
      super("ExpressConnectionModule::ServerInterface", settings);
   }

   public void getVersionInfo(Call call) throws Exception
   {
      String[] numbers = call.version().replaceFirst("^[^0-9]*", "").split("\\.");
      VersionInfoStruct version = new VersionInfoStruct();
      version.majorVersion = Short.parseShort(numbers[0]);
      version.minorVersion = Short.parseShort(numbers[1]);
      call.encode(2, VersionInfoStructHelper.class, version);
   }

   public void getServerStruct(Call call) throws Exception
   {
      ServerStruct server = new ServerStruct();
      server.name = "stand-in";
      server.description = "plain stand-in for the database server";
      call.encode(2, ServerStructHelper.class, server);
   }

   public void getConnectionParameterInfo(Call call) throws Exception
   {
      call.encode(3, ConnectionParameterInfoSequenceHelper.class,
                  parameterInfo((PropertyStruct[]) call.decode(2, PropertySequenceHelper.class)));
   }

   /**
    * Function form: 1 the session's pointer, 8 its session key, 9 its interface name. The
    * properties sent are kept.
    */
   public void makeConnection(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(7, PropertySequenceHelper.class)});
      SessionObject session = new SessionObject(settings, call.string(3), call.string(4), call.string(5),
                                                call.string(6));
      call.out(1, Long.valueOf(session.pointer));
      call.out(8, session.key);
      call.out(9, session.interfaceName);
   }

   /**
    * The one parameter the stand-in knows, VERSION, with the value the properties give it.
    */
   static ConnectionParameterInfoStruct[] parameterInfo(PropertyStruct[] properties)
   {
      ConnectionParameterInfoStruct info = new ConnectionParameterInfoStruct();
      info.type = ConnectionParameterTypeEnum.VERSION;
      info.name = info.type.toString();
      info.description = "client version";
      info.choices = new String[0];
      info.value = "";
      for (int i = 0; i < properties.length; i++)
         if (properties[i].name.equals(info.name))
            info.value = properties[i].value;
      return new ConnectionParameterInfoStruct[] {info};
   }
}
