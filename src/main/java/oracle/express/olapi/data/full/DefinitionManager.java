/*
 * Opens the server objects behind one cursor manager. It converts the graph of definitions
 * reachable from the root source (and from the given sources) into DefinitionUnions, children
 * before the definitions built from them, each definition once, with the indices of the children
 * in the array. It opens the server's definition manager with them, prepares them, locks the
 * template of every dynamic definition reached for the specification's transaction, and opens the
 * server's cursor manager. Closing closes both server objects, releases the locks and tells the
 * data provider.
 */
package oracle.express.olapi.data.full;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Map;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListValuesUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException;
import oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.data.source.ValueDefinition;
import oracle.olapi.transaction.Transaction;

/**
 * Besides building the server objects, the class is itself the handle returned by
 * createCursorManager, so the caller closes that same object. close expects createCursorManager to
 * have run, because it closes the definition manager interface that call sets.
 */
final class DefinitionManager
   implements SpecifiedCursorManager
{
   private Source _rootSource;
   private ExpressDataProvider _dataProvider;
   private Source[] _sources;
   private CursorLock _cursorLock;
   /** The definitions in the order they are sent, and the index of each. */
   private List _definitions = new ArrayList();
   /**
    * Maps each added definition to its Short position in _definitions; lookups go through the
    * definition's equals and hashCode.
    */
   private Map _indices = new HashMap();
   /**
    * Dynamic definitions in the order _add reached them; their templates receive the cursor lock
    * only after prepare succeeds.
    */
   private List _dynamicDefinitions = new ArrayList();
   private DefinitionManagerInterface _definitionManagerInterface;
   /**
    * Stays null until the server's createCursorManager returns, which is why close checks it.
    */
   private CursorManagerInterface _cursorManagerInterface;

   DefinitionManager(Source rootSource, Transaction transaction, ExpressDataProvider dataProvider, Source[] sources)
   {
      _rootSource = rootSource;
      _dataProvider = dataProvider;
      // A null array is treated as no sources, so the loops here and in close need no null check.
      _sources = (sources != null) ? sources : new Source[0];
      // One lock per manager, tied to the transaction; it is added to each dynamic template and
      // released in close.
      _cursorLock = new CursorLock(transaction);
   }

   final SpecifiedCursorManager createCursorManager(CursorManagerSpecification specification)
   {
      short[] sourceIndices = new short[_sources.length];
      for (int i = 0; i < _sources.length; i++)
         sourceIndices[i] = _add(_sources[i].getDefinition());
      _add(_rootSource.getDefinition());

      // Unions are built in send order; because _add puts every child before its parent, _index
      // inside the converter always finds the children.
      DefinitionUnion[] unions = new DefinitionUnion[_definitions.size()];
      for (int i = 0; i < unions.length; i++)
         unions[i] = (DefinitionUnion)((SourceDefinition)_definitions.get(i)).acceptVisitor(_converter, null);

      // The manager registers with the data provider before prepare, so it stays registered even
      // if prepare throws.
      _definitionManagerInterface =
         _dataProvider._createDefinitionManagerInterface(unions, sourceIndices, new SourceType[0]);
      _dataProvider._definitionManagerOpened(this);
      try
      {
         // Prepares the same unions that opened the manager, with an empty index array.
         _definitionManagerInterface.prepare(unions, new short[0]);
         // Runs only after a successful prepare, so a failed prepare leaves no template locked.
         for (Iterator it = _dynamicDefinitions.iterator(); it.hasNext(); )
            ((DynamicDefinition)it.next()).getTemplate().addCursorLock(_cursorLock);
         // Asks for one cursor manager, described by a single default specifier.
         _cursorManagerInterface =
            _definitionManagerInterface.createCursorManager(new CursorSpecifierStruct[] {new CursorSpecifierStruct()});
      }
      catch (ExpressException cause)
      {
         // Server exceptions are rethrown as the client's unchecked types, so callers never see
         // the IDL exception classes.
         throw new ExpressServerException(cause);
      }
      catch (UnmatchedInputsException unmatchedInputs)
      {
         // Copies the server's id array into a list, the form the olapi UnmatchedInputsException
         // takes.
         List inputIds = new ArrayList();
         for (int i = 0; i < unmatchedInputs.ids.length; i++)
            inputIds.add(unmatchedInputs.ids[i]);
         throw new oracle.olapi.data.source.UnmatchedInputsException(inputIds);
      }
      catch (RemoteObjectClosedException cause)
      {
         throw new ObjectClosedException(cause.toString());
      }
      catch (RemoteTaskInterruptedException cause)
      {
         throw new TaskInterruptedException(cause.toString());
      }
      return this;
   }

   public void close()
   {
      try
      {
         // The cursor manager is closed before the definition manager that created it.
         if (_cursorManagerInterface != null)
            _cursorManagerInterface.close();
         _definitionManagerInterface.close();
      }
      catch (ExpressException cause)
      {
         throw new ExpressServerException(cause);
      }
      finally
      {
         // Runs even when a server close throws, so the lock is handed to CursorLockReleaser for
         // the root's and each source's definition, and the provider is told, in every case.
         CursorLockReleaser.releaseCursorLock(_rootSource.getDefinition(), _cursorLock);
         for (int i = 0; i < _sources.length; i++)
            CursorLockReleaser.releaseCursorLock(_sources[i].getDefinition(), _cursorLock);
         _dataProvider._definitionManagerClosed(this);
      }
   }

   /**
    * Adds the definition after its children, once, and answers its index.
    */
   private short _add(SourceDefinition definition)
   {
      // A definition met again returns its first index without walking its children again, which
      // keeps each definition once in the array even when it is shared.
      Short index = (Short)_indices.get(definition);
      if (index != null)
         return index.shortValue();
      // Children go first, recursively, which gives the children-before-parent order the converter
      // relies on.
      for (Iterator it = DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition).iterator(); it.hasNext(); )
         _add((SourceDefinition)it.next());
      // Checked after the children, so the dynamic list follows the same order as the send order.
      if (definition instanceof DynamicDefinition)
         _dynamicDefinitions.add(definition);
      // The new index is the list size before the add, that is, the definition's position in
      // _definitions.
      index = Short.valueOf((short)_definitions.size());
      _definitions.add(definition);
      _indices.put(definition, index);
      return index.shortValue();
   }

   private short _index(SourceDefinition definition)
   {
      // The definition must already have been added; otherwise get returns null and unboxing it
      // throws NullPointerException.
      return ((Short)_indices.get(definition)).shortValue();
   }

   /**
    * Shared by the alias and position branches, which send only an id and the base index.
    */
   private BaseOnlyDefinitionStruct _baseOnly(SourceDefinition definition, SourceDefinition base)
   {
      BaseOnlyDefinitionStruct struct = new BaseOnlyDefinitionStruct();
      struct.id = definition.getID();
      struct.baseIndex = _index(base);
      return struct;
   }

   /** Converts one definition, whose children are converted already, into its union branch. */
   private final DataDescriptorDefinitionVisitor _converter = new DataDescriptorDefinitionVisitor()
   {
      // Reached for definitions with no specific visit method; an alias among them sends its
      // base's index, and any other sends only its id.
      public Object visitSourceDefinition(SourceDefinition definition, Object o)
      {
         DefinitionUnion union = new DefinitionUnion();
         if (definition instanceof AliasDefinition)
            union.aliasDefinition(_baseOnly(definition, ((AliasDefinition)definition).getBase()));
         else
            union.idOnly(definition.getID());
         return union;
      }

      // String literals are sent as wide-string values and int literals as long values; when the
      // literals are neither, the list is taken as child definitions and their indices are sent
      // instead.
      public Object visitConstantListDefinition(ConstantListDefinition definition, Object o)
      {
         ConstantListValuesUnion values = new ConstantListValuesUnion();
         Object literals = definition.getLiterals();
         if (literals instanceof String[])
         {
            DataSequenceUnion data = new DataSequenceUnion();
            data.wstringValues((String[])literals);
            values.literals(data);
         }
         else if (literals instanceof int[])
         {
            DataSequenceUnion data = new DataSequenceUnion();
            data.longValues((int[])literals);
            values.literals(data);
         }
         else
         {
            List definitions = definition.getDefinitions();
            short[] indices = new short[definitions.size()];
            for (int i = 0; i < indices.length; i++)
               indices[i] = _index((SourceDefinition)definitions.get(i));
            values.sequenceIndices(indices);
         }
         ConstantListDefinitionStruct struct = new ConstantListDefinitionStruct();
         struct.id = definition.getID();
         struct.values = values;
         DefinitionUnion union = new DefinitionUnion();
         union.constantListDefinition(struct);
         return union;
      }

      // A dynamic definition sends only the index of its current definition; its template is
      // locked separately.
      public Object visitDynamicDefinition(DynamicDefinition definition, Object o)
      {
         DynamicDefinitionStruct struct = new DynamicDefinitionStruct();
         struct.id = definition.getID();
         struct.currentIndex = _index(definition.getCurrent());
         DefinitionUnion union = new DefinitionUnion();
         union.dynamicDefinition(struct);
         return union;
      }

      // A hidden definition has no children; it is identified on the server by its source's
      // metadata provider id and persistent id.
      public Object visitHiddenDefinition(HiddenDefinition definition, Object o)
      {
         Source source = definition.getSource();
         MetadataDefinitionStruct struct = new MetadataDefinitionStruct();
         struct.id = definition.getID();
         struct.metadataProviderId = source.getMetadataProvider().getID();
         struct.persistentId = source.getPersistentID();
         DefinitionUnion union = new DefinitionUnion();
         union.hiddenDefinition(struct);
         return union;
      }

      // A join sends three child indices, its comparison rule converted from the int through
      // from_int, and its visibility flag.
      public Object visitJoinDefinition(JoinDefinition definition, Object o)
      {
         JoinDefinitionStruct struct = new JoinDefinitionStruct();
         struct.id = definition.getID();
         struct.baseIndex = _index(definition.getBase());
         struct.joineeIndex = _index(definition.getJoined());
         struct.comparisonIndex = _index(definition.getComparison());
         struct.comparisonRule = ComparisonRuleEnum.from_int(definition.getComparisonRule());
         struct.visible = definition.isVisible();
         DefinitionUnion union = new DefinitionUnion();
         union.joinDefinition(struct);
         return union;
      }

      public Object visitPositionDefinition(PositionDefinition definition, Object o)
      {
         DefinitionUnion union = new DefinitionUnion();
         union.positionDefinition(_baseOnly(definition, definition.getBase()));
         return union;
      }

      public Object visitRangeDefinition(RangeDefinition definition, Object o)
      {
         RangeDefinitionStruct struct = new RangeDefinitionStruct();
         struct.id = definition.getID();
         // The range's bottom becomes the start index and its top the end index.
         struct.startIndex = _index(definition.getBottom());
         struct.endIndex = _index(definition.getTop());
         DefinitionUnion union = new DefinitionUnion();
         union.rangeDefinition(struct);
         return union;
      }

      // A value definition sends the indices of its base and its input.
      public Object visitValueDefinition(ValueDefinition definition, Object o)
      {
         ValueDefinitionStruct struct = new ValueDefinitionStruct();
         struct.id = definition.getID();
         struct.baseIndex = _index(definition.getBase());
         struct.inputIndex = _index(definition.getInput());
         DefinitionUnion union = new DefinitionUnion();
         union.valueDefinition(struct);
         return union;
      }
   };
}
