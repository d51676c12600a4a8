/*
 * Receives the root source of a failed cursor-manager request together with the exception. A data
 * provider may be given its own writer; the default one writes the source's definition id and the
 * exception to standard error.
 */
package oracle.express.olapi.replay;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.Source;

public class ExceptionDefinitionWriter
{
   private static final ExceptionDefinitionWriter _defaultInstance = new ExceptionDefinitionWriter();

   public static ExceptionDefinitionWriter getDefaultInstance()
   {
      return _defaultInstance;
   }

   /**
    * Hands the source and the exception to the writer of the source's data provider.
    */
   public static void dispatch(Source rootSource, RuntimeException exception)
   {
      ((ExpressDataProvider) rootSource.getDataProvider()).getExceptionDefinitionWriter().write(rootSource, exception);
   }

   public void write(Source rootSource, RuntimeException exception)
   {
      System.err.println(rootSource.getDefinition().getID() + ": " + exception);
   }
}
