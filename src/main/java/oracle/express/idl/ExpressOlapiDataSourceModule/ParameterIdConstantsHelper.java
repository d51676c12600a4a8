/*
 * Casts any object to ParameterIdConstants, building a typed stub when it receives a generic
 * InterfaceStub for that interface.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

//-----------------------------------------------------------------------------
//  Helper class for ParameterIdConstants 
//   
//-----------------------------------------------------------------------------


public class ParameterIdConstantsHelper
{ 
   //-----------------------------------------------------------------------
   //    This class contains only static methods.
   //    Therefore, its constructor is private 
   //-----------------------------------------------------------------------
  
   private ParameterIdConstantsHelper() {}
   
   //-----------------------------------------------------------------------------
   //   NARROW: 
   //   returns the object itself if it already is a ParameterIdConstants,
   //   wraps an InterfaceStub for the ParameterIdConstants interface in a
   //   new ParameterIdConstantsStub, and returns null otherwise
   //-----------------------------------------------------------------------------

   public static ParameterIdConstants narrow(Object obj)
   {
      if (obj == null) return null;
      // Anything that already implements the interface, including an existing
      // ParameterIdConstantsStub, is returned as it is, without a new stub.
      if (obj instanceof ParameterIdConstants) return (ParameterIdConstants) obj;
      if (obj instanceof InterfaceStub)
      {
         InterfaceStub objStub = (InterfaceStub) obj;
         final String name = 
            "ExpressOlapiDataSourceModule::ParameterIdConstants";
         // Only a stub whose real interface name equals this exact string is rewrapped: its
         // connection, server Vsnnum and remote pointer are copied into a new
         // ParameterIdConstantsStub. Any other stub or object falls through to null.
         if (objStub.getRealInterfaceName().equals(name))
            return new ParameterIdConstantsStub 
               (objStub.getOlapiConnection(), objStub.getServerVsnnum(), 
                objStub.getRemoteObjectPointer(), objStub.getRealInterfaceName());
      }
      return null;
   }
}
