/*
 * Part of the plain stand-in for the database server: a definition manager that
 * createDefinitionManager hands out, answering the procedures of DefinitionManagerInterfaceStub.
 * It keeps what it is sent and accepts every preparation.
 */
package standin.olap;

import java.util.Properties;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.util.BooleanHelper;

class DefinitionManagerObject extends RemoteObject
{
   DefinitionManagerObject(Properties settings)
   {
      super("ExpressOlapiDataSourceModule::DefinitionManagerInterface", settings);
   }

   /** Function form: 1 the cursor manager's pointer, 4 its interface name. */
   public void createCursorManager(Call call) throws Exception
   {
      RemoteObject manager = new CursorManagerObject(settings);
      manager.keep(call, new Object[] {call.decode(3, CursorSpecifierSequenceHelper.class)});
      call.out(1, Long.valueOf(manager.pointer));
      call.out(4, manager.interfaceName);
   }

   public void prepare(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(2, DefinitionSequenceHelper.class), call.decode(3, ShortSequenceHelper.class)});
      call.out(4, BooleanHelper.Java2SQL(true));
   }

   public void prepareWithInputTypes(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(2, DefinitionSequenceHelper.class), call.decode(3, ShortSequenceHelper.class),
                               call.decode(4, ShortSequenceHelper.class)});
      call.out(5, BooleanHelper.Java2SQL(true));
   }

   public void commit(Call call)
   {
      keep(call, new Object[0]);
   }

   public void rollback(Call call)
   {
      keep(call, new Object[0]);
   }

   public void close(Call call)
   {
      closed = true;
   }
}
