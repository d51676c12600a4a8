/*
 * Walks a graph of source definitions from one root and removes a given cursor lock from the
 * template of every dynamic definition reached. Children come from
 * DefinitionToConvertibleChildrenMapping. Each call to releaseCursorLock carries its own Context,
 * holding the lock and a visited set, through the visitor argument. That lets the one shared
 * visitor instance hold no per-call state, and stops shared or cyclic definitions from being
 * handled twice.
 */
package oracle.express.olapi.data.full;

import com.sun.java.util.collections.HashSet;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.Set;

import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.SourceDefinition;

//Visitor to the Source Definition tree.
final class CursorLockReleaser
   extends DataDescriptorDefinitionVisitor
{
   private CursorLockReleaser()
   {
   }

   /**
    * Per-call state: the lock to remove and the definitions already entered. A new one per
    * releaseCursorLock call keeps separate walks from seeing each other's visits.
    */
   private final static class Context
   {
      public Context(CursorLock lock)
      {
         _cursorLock = lock;
         _visitedDefinitions = new HashSet();
      }

      public final CursorLock getCursorLock()
      {
         return _cursorLock;
      }

      public final Set getVisitedDefinitions()
      {
         return _visitedDefinitions;
      }
      private CursorLock _cursorLock;
      private Set _visitedDefinitions;
   }

   //Singleton
   private static CursorLockReleaser _sInstance;

   /**
    * Created on first use; the visitor keeps no fields of its own, so one instance serves every
    * walk.
    */
   private static final CursorLockReleaser _getInstance()
   {
      if (_sInstance == null)
      {
         _sInstance = new CursorLockReleaser();
      }
      return _sInstance;
   }

   public final static void releaseCursorLock(SourceDefinition definition, CursorLock cursorLock)
   {
      Context context = new Context(cursorLock);
      definition.acceptVisitor(_getInstance(), context);
   }

   public Object visitDynamicDefinition(DynamicDefinition definition, Object o)
   {
      Context context = (Context)o;
      //has the definition been already visited?
      Set visitedDefinitions = context.getVisitedDefinitions();
      // The definition is marked before its lock is removed and its children visited. A cycle back
      // to it returns at once instead of recursing without end.
      if (visitedDefinitions.contains(definition))
         return null;
      visitedDefinitions.add(definition);
      definition.getTemplate().removeCursorLock(context.getCursorLock());
      //travell down the chain
      Iterator children = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator();
      while(children.hasNext())
      {
         SourceDefinition nextDefinition = (SourceDefinition)children.next();
         nextDefinition.acceptVisitor(this, o);
      }
      return null;
   }

   /**
    * Non-dynamic definitions hold no lock to remove; they are only marked and passed through, so
    * locks on dynamic definitions below them are still reached.
    */
   public Object visitSourceDefinition(
      SourceDefinition definition,
      Object o)
   {
      Context context = (Context)o;
      Set visitedDefinitions = context.getVisitedDefinitions();
      if (visitedDefinitions.contains(definition))
         return null;
      visitedDefinitions.add(definition);

      Iterator children = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator();
      while(children.hasNext())
      {
         SourceDefinition nextDefinition = (SourceDefinition)children.next();
         nextDefinition.acceptVisitor(this, o);
      }
      return null;
   }
}
