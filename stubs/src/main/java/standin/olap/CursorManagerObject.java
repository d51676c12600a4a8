/*
 * Part of the plain stand-in for the database server: a cursor manager that createCursorManager
 * hands out, answering the procedures of CursorManagerInterfaceStub. It keeps what it is sent and
 * answers empty cursor blocks, its current specifiers and no handles.
 */
package standin.olap;

import java.util.Properties;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;

class CursorManagerObject extends RemoteObject
{
   CursorManagerObject(Properties settings)
   {
      super("ExpressOlapiDataCursorModule::CursorManagerInterface", settings);
   }

   public void fetchInitialBlocks(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(2, CursorValueUnionSequenceHelper.class)});
      call.encode(3, CursorBlockStructHelper.class, new CursorBlockStruct());
   }

   public void fetchBlocks(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(2, LongSequenceHelper.class), call.decode(3, LongLongSequenceHelper.class),
                               call.decode(4, CursorValueUnionSequenceHelper.class)});
      call.encode(5, CursorBlockStructHelper.class, new CursorBlockStruct());
   }

   public void fetchBlocksAndSpecifiers(Call call) throws Exception
   {
      keep(call, new Object[] {call.in(2), call.decode(3, LongSequenceHelper.class),
                               call.decode(4, LongLongSequenceHelper.class),
                               call.decode(5, CursorValueUnionSequenceHelper.class)});
      call.encode(6, CursorBlockStructHelper.class, new CursorBlockStruct());
      call.encode(7, CursorSpecifierSequenceHelper.class, specifiers());
      call.out(8, Integer.valueOf(0));
   }

   public void synchronize(Call call) throws Exception
   {
      keep(call, new Object[] {call.in(2), call.decode(3, CursorValueUnionSequenceHelper.class)});
      call.encode(4, CursorBlockStructHelper.class, new CursorBlockStruct());
      call.encode(5, CursorSpecifierSequenceHelper.class, specifiers());
      call.encode(6, ShortSequenceHelper.class, new short[0]);
      call.out(7, Integer.valueOf(0));
   }

   public void synchronizeWithoutFetch(Call call) throws Exception
   {
      keep(call, new Object[] {call.in(2)});
      call.encode(3, CursorSpecifierSequenceHelper.class, specifiers());
      call.encode(4, ShortSequenceHelper.class, new short[0]);
      call.out(5, Integer.valueOf(0));
   }

   public void updateSpecification(Call call) throws Exception
   {
      keep(call, new Object[] {call.decode(2, CursorSpecifierSequenceHelper.class)});
   }

   public void close(Call call)
   {
      closed = true;
   }

   /** The specifiers last sent by updateSpecification, else those the manager was made with. */
   private Object specifiers()
   {
      Object[] sent = sent("updateSpecification");
      return (sent != null ? sent : sent("createCursorManager"))[0];
   }
}
