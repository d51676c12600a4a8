/*
 * Answers the definitions a definition is built from, which are converted and sent before it: the
 * base, joined and comparison of a join; the base and input of a value; the bottom and top of a
 * range; the current definition of a dynamic one; the listed definitions of a constant list; the
 * base of a position or alias. Other definitions have none.
 */
package oracle.express.olapi.data.full;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.ValueDefinition;

final class DefinitionToConvertibleChildrenMapping
   extends DataDescriptorDefinitionVisitor
{
   private static final DefinitionToConvertibleChildrenMapping _sInstance =
      new DefinitionToConvertibleChildrenMapping();

   private DefinitionToConvertibleChildrenMapping()
   {
   }

   public static List getConvertibleChildren(SourceDefinition definition)
   {
      return (List)definition.acceptVisitor(_sInstance, null);
   }

   private static List _list(SourceDefinition[] children)
   {
      List list = new ArrayList(children.length);
      for (int i = 0; i < children.length; i++)
         list.add(children[i]);
      return list;
   }

   public Object visitSourceDefinition(SourceDefinition definition, Object o)
   {
      if (definition instanceof AliasDefinition)
         return _list(new SourceDefinition[] {((AliasDefinition)definition).getBase()});
      return Collections.EMPTY_LIST;
   }

   public Object visitConstantListDefinition(ConstantListDefinition definition, Object o)
   {
      return (definition.getDefinitions() != null) ? definition.getDefinitions() : Collections.EMPTY_LIST;
   }

   public Object visitDynamicDefinition(DynamicDefinition definition, Object o)
   {
      return _list(new SourceDefinition[] {definition.getCurrent()});
   }

   public Object visitJoinDefinition(JoinDefinition definition, Object o)
   {
      return _list(new SourceDefinition[] {definition.getBase(), definition.getJoined(), definition.getComparison()});
   }

   public Object visitPositionDefinition(PositionDefinition definition, Object o)
   {
      return _list(new SourceDefinition[] {definition.getBase()});
   }

   public Object visitRangeDefinition(RangeDefinition definition, Object o)
   {
      return _list(new SourceDefinition[] {definition.getBottom(), definition.getTop()});
   }

   public Object visitValueDefinition(ValueDefinition definition, Object o)
   {
      return _list(new SourceDefinition[] {definition.getBase(), definition.getInput()});
   }
}
