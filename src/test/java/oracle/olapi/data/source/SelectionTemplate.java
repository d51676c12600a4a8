/*
 * A template for the tests of jobs 14 and 15: its state is one string, and the dynamic definitions
 * it makes select that string from a source.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class SelectionTemplate extends Template
{
   private static final class State implements MetadataState
   {
      final String value;

      State(String value)
      {
         this.value = value;
      }

      public Object clone()
      {
         return new State(value);
      }
   }

   public SelectionTemplate(String value, DataProvider dataProvider)
   {
      super(new State(value), dataProvider);
   }

   /** A dynamic definition whose generator answers source.selectValue(the state's value). */
   public DynamicDefinition select(final StringSource source)
   {
      return createDynamicDefinition(new SourceGenerator()
      {
         public Source generateSource(MetadataState state)
         {
            return source.selectValue(((State) state).value);
         }
      });
   }

   public void setValue(String value)
   {
      setCurrentState(new State(value));
   }
}
