/*
 * Builds MDM metadata objects from an XML document as a SAX handler driven by a stack of parse
 * states. Each start tag asks the state on top of the stack which state handles that tag, pushes
 * it and lets it read the tag's attributes. An unrecognised tag stops the parse with a
 * SAXException. Each end tag calls finish on the top state, pops it and hands it to the state
 * beneath through postProcess, which is how reference tags pass their MetadataObjectHolder up to
 * the object being built. Object states create their object at the start tag, then populate it and
 * register it with the metadata provider at the end tag.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import java.util.Stack;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class is the handler used by SAX to create MdmObjects
 * from XML data.
 */
public class ObjectFactoryHandler extends DefaultHandler
{

	/**
	 * The factory to use for object creation.
	 */
	private MdmObjectFactory _factory;

	/**
	 * A List to hold the MdmObjects created from the XML data.
	 */
	private List _list = new ArrayList();

	/**
	 * The metadata provider to use for object creation.
	 */
	private MdmMetadataProvider _metadataProvider;

	/**
	 * The data provider to use for object creation.
	 */
	private DataProvider _dataProvider;

	/**
	 * The fundamental metadata provider to use to get FundamentalMetadataObjects
	 * based on their id.  This is for objects in the other schemas that are not
	 * explicitly defined in the XML document as MdmObjects.
	 */
	private FundamentalMetadataProvider _fmdp;

	//the XMLState stack
	private StateStack stack = new StateStack();

	//all of the state objects:
	private InitialState initialState = new InitialState();
	/**
	 * One instance of each state lives as long as the handler and is pushed again for every
	 * matching element. Any list a state fills is therefore recreated in its begin rather than
	 * here. The getters further down return these same instances to the transitionState methods.
	 */
	private CreateObjectState _createObjectState = new CreateObjectState();
	private XMLState _attributeState = new AttributeState();
	private XMLState _measureState = new MeasureState();
	private XMLState _listDimensionState = new ListDimensionState();
	private XMLState _standardDimensionState = new StandardDimensionState();
	private XMLState _timeDimensionState = new TimeDimensionState();
	private XMLState _measureDimensionState = new MeasureDimensionState();
	private XMLState _levelState = new LevelState();
	private XMLState _levelHierarchyState = new LevelHierarchyState();
	private CreateSchemaState _createSchemaState = new CreateSchemaState();
	private ObjRefState _objRefState = new ObjRefState();
	private SkipState _skipState = new SkipState();

	/**
	 * Construct a new ObjectFactoryHandler based on the specified metadata
	 * provider and data provider.
	 * @param factory The MdmObjectFactory to use for object creation.
	 * @param metaData The MdmMetadataProvider to use for object
	 * creation.
	 * @param data The DataProvider to use for object creation.
	 */
	public ObjectFactoryHandler(
		MdmObjectFactory factory,
		MdmMetadataProvider metaData,
		DataProvider data)
	{
		//init the fields
		_factory = factory;
		// The data provider is stored before the next line reads its fundamental metadata
		// provider. A null data provider makes the constructor throw a NullPointerException there.
		_dataProvider = data;
		// _fmdp is consulted in MdmSourceState.setType to resolve each source's MdmType id before
		// it falls back to a holder.
		_fmdp = _dataProvider.getFundamentalMetadataProvider();
		_metadataProvider = metaData;

		//push our initial state:
		stack.push(getInitialState());
	}

	/**
	 * Add the specified MDM object to our list of created objects.
	 * @param obj The MdmObject to add to the list.
	 */
	public void addMdmObject(MdmObject obj)
	{
		// This is the only place the list returned by getObjects grows. The object states call it
		// after registerMdmObject for each object they build.
		_list.add(obj);
	}

	/**
	 * Create an MdmObject of the specified type.
	 * @param id The id of the object to create.
	 * @param type The type of the object to create.
	 */
	public MdmObject createMdmObject(String id, String type)
	{
		// Delegates to the configured factory and passes the handler's own metadata and data
		// providers. CreateSchemaState creates schemas through this method, while the attribute
		// and measure states call the factory directly with their own type names.
		return getMdmObjectFactory().createMdmObject(
			id,
			type,
			_metadataProvider,
			_dataProvider);
	}

	/*-----------------------------------------------------------------------
	 * BEGIN
	 * SAX methods
	 *-----------------------------------------------------------------------
	 */

	/**
	 * Method that is called when the end of the document is reached.
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	public void endDocument() throws org.xml.sax.SAXException
	{
	}

	/**
	 * Method that is called when the end of an element is reached.
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(
	 * java.lang.String, 
	 * java.lang.String,
	 * java.lang.String)
	 */
	public void endElement(String uri, String localName, String qname)
		throws org.xml.sax.SAXException
	{
		//let the current state know to finish
		XMLState cs = stack.getCurrentState();
		// finish runs while the ending state is still on top, so the parent's postProcess sees a
		// child whose work is complete. For example, with MdmMetadata containing MdmMeasure
		// containing DimRef, the stack holds initial, create-object, measure and obj-ref. At the
		// DimRef end tag, obj-ref's finish does nothing; the pop leaves measure on top, and
		// measure's postProcess appends the holder to its dimensions. At the MdmMeasure end tag,
		// measure's finish populates and registers the object, and create-object's postProcess
		// ignores it.
		cs.finish(localName);

		//return to the previous state:
		XMLState ps = stack.pop();

		//and let the previous state know to post-process this child:
		ps.postProcess(cs);
	}

	/**
	 * Method that is called when the beginning of the document is reached.
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	public void startDocument() throws org.xml.sax.SAXException
	{
	}

	/**
	 * Method that is called when the beginning of an element is reached.
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(
	 * java.lang.String,
	 * java.lang.String,
	 * java.lang.String,
	 * org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qname,
		Attributes attributes) throws org.xml.sax.SAXException
	{
		//get the transition to our new state
		XMLState cs =
			stack.getCurrentState().transitionState(localName);

		//if we didn't get one from the transition call, then the XML
		//is invalid -- let the higher levels deal with it:
		if (cs == null)
			throw new SAXException("Invalid tag " + localName);

		//otherwise, store this state on the stack
		stack.push(cs);

		//and begin the state:
		cs.begin(attributes);
	}

	/*-----------------------------------------------------------------------
	 * END
	 * SAX methods
	 *-----------------------------------------------------------------------
	 */

	//get methods for each of the states:

	XMLState getAttributeState()
	{
		return _attributeState;
	}

	/**
	 * These package-level getters always return the same shared instance for a given kind, and the
	 * transitionState methods hand those instances back to startElement.
	 */
	CreateObjectState getCreateObjectState()
	{
		return _createObjectState;
	}

	CreateSchemaState getCreateSchemaState()
	{
		return _createSchemaState;
	}

	InitialState getInitialState()
	{
		return initialState;
	}

	XMLState getLevelHierarchyState()
	{
		return _levelHierarchyState;
	}

	XMLState getLevelState()
	{
		return _levelState;
	}

	XMLState getListDimensionState()
	{
		return _listDimensionState;
	}

	/**
	 * Gets the MdmObjectFactory to use for object creation.
	 * @return MdmObjectFactory to use for object creation.
	 */
	public MdmObjectFactory getMdmObjectFactory()
	{
		return _factory;
	}

	XMLState getMeasureDimensionState()
	{
		return _measureDimensionState;
	}

	XMLState getMeasureState()
	{
		return _measureState;
	}

	/**
	 * Gets an initialized MetadataObjectHolder based on the specified id.
	 * @param id The id of the MetadataObjectHolder to get.
	 * @return MetadataObjectHolder An initialized MetadataObjectHolder.
	 */
	public MetadataObjectHolder getMetadataObjectHolder(String id)
	{
		//this is an ObjectHolder for another object
		return _metadataProvider._createMetadataObjectHolder(id);
	}

	ObjRefState getObjRefState()
	{
		return _objRefState;
	}

	/**
	 * Gets the list of objects created from the XML document.
	 * @return List of objects created from the XML document.
	 */
	public List getObjects()
	{
		return _list;
	}

	SkipState getSkipState()
	{
		return _skipState;
	}

	XMLState getStandardDimensionState()
	{
		return _standardDimensionState;
	}

	XMLState getTimeDimensionState()
	{
		return _timeDimensionState;
	}

	/**
	 * Register the specified MdmObject in the MetadataProvider.
	 * @param object MdmObject to register in the MetdataProvider.
	 */
	public void registerMdmObject(MdmObject object)
	{
		//do any necessary registering to the Metadata provider
		_metadataProvider._registerMetadataObject(object);
	}

	/**
	 * The StateStack is a convenience class to allow different states in
	 * the parsing.
	 */
	class StateStack
	{

		//the stack that we use to store states:
		private Stack stack = new Stack();

		//the current state:
		private XMLState currentState = null;

		/** 
		 * Gets the current state.
		 * @return XMLState The current state.
		 */
		public XMLState getCurrentState()
		{
			// This is null until the constructor pushes the initial state. startElement calls a
			// method on this value, so parsing must not begin before that push.
			return currentState;
		}

		/** 
		 * Pops the current state off the top of the stack and gets the
		 * new current state.
		 * @return XMLState The new current state.
		 */
		public XMLState pop()
		{
			//pop the current state off the stack:
			stack.pop();

			//set the current state to be the top of the stack now:
			currentState = (XMLState) stack.peek();

			//and return this state as a convenience to the message sender.
			return currentState;
		}

		/** 
		 * Pushes the specified state onto the stack.
		 * @param state The XMLState to push onto the stack.
		 */
		public void push(XMLState state)
		{
			// startElement already rejects a null transition with a SAXException before pushing,
			// so this check guards other callers such as the constructor.
			if (state == null)
				throw new IllegalArgumentException(
					"Cannot push null XMLState");

			//push the new current state onto the stack:
			stack.push(state);

			//and fix the current state:
			currentState = state;
		}

	}

	/**
	 * Base class for all parsing states.
	 */
	abstract class XMLState
	{
		/**
		 * Holds a copy of the attributes of the element that most recently began this state, since
		 * a parser may reuse its attributes object for the next element. getAttribute and getHolder
		 * read from it, including later in finish and populateObject.
		 */
		private Attributes attr;

		/**
		 * Called when this XMLState has begun -- i.e., the starting tag
		 * has been encountered.
		 * @param attributes The set of attributes of the starting tag.
		 */
		void begin(Attributes attributes) throws SAXException
		{
			// Subclasses that override begin call this first so that getAttribute works inside
			// their own begin, which MdmObjectState relies on when it reads MdmID.
			attr = new AttributesImpl(attributes);
		}

		/**
		 * Called when the ending tag has been encountered for this state.
		 * @param tag The ending tag.
		 */
		void finish(String tag) throws SAXException
		{
			//no-op by default
		}

		public String getAttribute(String attribute)
		{
			String rv = attr.getValue(attribute);
			// A missing attribute reads as an empty string rather than null, so populateObject
			// methods pass the result straight to setters. Calling this before any begin throws,
			// since attr is still null.
			return (rv == null) ? "" : rv;
		}

		public MetadataObjectHolder getHolder(String attribute)
		{
			String id = attr.getValue(attribute);

			// Missing and empty ids both count as no reference and yield null. Setters such as
			// setDefaultComp or setParentRelation therefore receive null when their attribute is
			// absent.
			if ((id == null) || (id.length() == 0))
				return null;

			// The outer handler's getMetadataObjectHolder turns a non-empty id into a holder
			// through the metadata provider.
			return getMetadataObjectHolder(id);
		}
		/**
		 * Called after a child has finished -- postprocessing can be done here.
		 * The child should issue any callbacks that tell this object what's
		 * up with it.
		 * @param child The child that has finished.
		 */
		void postProcess(XMLState child) throws SAXException
		{
			//no-op by default
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The starting tag to transition to the next state based
		 * upon.
		 */
		abstract XMLState transitionState(String tag);
	}

	/*-------------------------------------------------------------------------
	 * START
	 * XMLState Subclasses
	 *-------------------------------------------------------------------------
	 */

	/**
	 * This class is the initial state: it doesn't have any return values/
	 * storage of any real import.
	 */
	class InitialState extends XMLState
	{
		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			// Only an MdmMetadata root is accepted. Any other root tag returns null, and
			// startElement throws.
			if ("MdmMetadata".equals(tag))
				return getCreateObjectState();
			return null;
		}

	}

	/**
	 * The CreateObjectState is a state that selects the state creating
	 * each kind of MdmObject from the XML data.
	 */
	class CreateObjectState extends XMLState
	{
		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			// Children of the root choose their state by element name. Names are compared with
			// equals, so an unlisted or differently cased name returns null and aborts the parse.
			if ("MdmSchema".equals(tag))
				return getCreateSchemaState();
			if ("MdmMeasureDimension".equals(tag))
				return getMeasureDimensionState();
			else if ("MdmListDimension".equals(tag))
				return getListDimensionState();
			else if ("MdmStandardDimension".equals(tag))
				return getStandardDimensionState();
			else if ("MdmTimeDimension".equals(tag))
				return getTimeDimensionState();
			else if ("MdmLevelHierarchy".equals(tag))
				return getLevelHierarchyState();
			else if ("MdmMeasure".equals(tag))
				return getMeasureState();
			else if ("MdmAttribute".equals(tag))
				return getAttributeState();
			else if ("MdmLevel".equals(tag))
				return getLevelState();
			// CreateObjectState keeps the default postProcess, so finished children leave nothing
			// here. Their objects were already registered in their own finish.
			return null;
		}
	}

	/**
	 * Shared base for states that build one MdmObject per element. The object is created from the
	 * MdmID attribute when the start tag begins, and subclasses collect child references in
	 * postProcess while the element is open. finish then fills in the object's properties and
	 * registers it. A missing MdmID reaches createObject as an empty string, not null.
	 */
	abstract class MdmObjectState extends XMLState
	{
		/** The MdmObject we create for this state. */
		private MdmObject object = null;

		void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			// The object exists from the start tag onward, so subclass begin methods that run
			// after this super call can already use it.
			object = createObject(getAttribute("MdmID"));
		}

		/**
		 * Creates the MdmObject for this state.
		 * @param id The id for the object.
		 * @return MdmObject for this state.
		 */
		abstract MdmObject createObject(String id);
		/**
		 * populateObject runs first so the provider receives a fully populated object. Subclasses
		 * therefore extend populateObject rather than finish.
		 */
		void finish(String tag) throws SAXException
		{
			populateObject();
			registerMdmObject(object);
			addMdmObject(object);
		}

		protected MdmObject getObject()
		{
			return object;
		}

		/**
		 * Sets the base properties only. Subclasses call this through super before adding their
		 * own, so name and description are always set first.
		 */
		void populateObject() throws SAXException
		{
			object.setDescription(getAttribute("Description"));
			object.setName(getAttribute("Name"));
		}
	}

	/**
	 * An MdmSourceState is just an MdmObjectState that is based upon an
	 * MdmSource.  For all MdmSourceStates, getType() is set based upon
	 * the type attribute in the XML document.	By default this XMLState
	 * does not transition to any other States; sub-classes add the
	 * children they accept.
	 */
	abstract class MdmSourceState extends MdmObjectState
	{
		/** The MdmObject we create for this state. */
		private MdmSource mdmsource = null;

		/**
		 * This method is final, so every source state creates its object through createSource. The
		 * mdmsource field is then always the same object that MdmObjectState holds, and subclasses
		 * may use either getter.
		 */
		final MdmObject createObject(String id)
		{
			mdmsource = createSource(id);
			return mdmsource;
		}

		/**
		 * Create an MdmSource for this State.
		 * @param id The id of the MdmSource to create.
		 * @return MdmSource The MdmSource to create.
		 */
		abstract MdmSource createSource(String id);

		protected MdmSource getMdmSource()
		{
			return mdmsource;
		}

		void populateObject() throws SAXException
		{
			//set the description, name, etc.
			super.populateObject();

			//set the metadata type -- this is a FundamentalMetadataObject
			//that defines what kind of object this is:
			setType();

		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		protected XMLState transitionState(String tag)
		{
			//The default action is to not transition to anything.
			//Other attributes, like dimensions and other Mdm objects
			//are handled by sub-classes.
			return null;
		}

		/**
		 * The MdmType id is looked up first as a fundamental metadata object. Only when that
		 * lookup returns null is the id turned into a holder, and that holder is itself null when
		 * the attribute is missing or empty.
		 */
		private void setType()
		{
			String typeId = getAttribute("MdmType");

			FundamentalMetadataObject fmo = _fmdp.getMetadataObject(typeId);
			if (fmo != null)
				mdmsource.setType(fmo);
			else
				mdmsource.setType(getHolder("MdmType"));
		}

	}

	/**
	 * A DimensionedObjectState is a MdmSourceState.  It creates/stores dimensions
	 * as a part of its state.  State's corresponding to MdmSources that
	 * can be dimensioned (Attributes, Measures) inherit from this State.
	 */
	abstract class DimensionedObjectState extends MdmSourceState
	{
		/** The list of dimensios for this object. */
		protected List dimensions;

		/**
		 * super.begin runs first and creates the object; a fresh dimension list follows. Because
		 * the state instance is reused, without this reset dimensions from the previous element
		 * would accumulate in the list.
		 */
		void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			//create a new List to hold our dimensions:
			dimensions = new ArrayList();
		}

		/**
		 * The cast requires every object created by a subclass's createSource to be an
		 * MdmDimensionedObject. If it is not, finish throws a ClassCastException.
		 */
		void populateObject() throws SAXException
		{
			//set the standard MdmObject properties:
			super.populateObject();

			//add the dimensions to the object:
			((MdmDimensionedObject) getObject()).setDimensions(dimensions);
		}

		/**
		 * transitionState yields an ObjRefState only for DimRef, so every reference child here is
		 * a dimension. Its holder is appended in document order, and it may be null when the
		 * reference lacks an ID.
		 */
		void postProcess(XMLState child) throws SAXException
		{
			//check if we've hit an ObjRefState
			if (child instanceof ObjRefState)
			{
				ObjRefState orf = (ObjRefState) child;
				dimensions.add(orf.object);
			}
			else
			{
				//if not, perform the default post-processing:
				super.postProcess(child);
			}
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			// The fallback goes to MdmSourceState, which accepts nothing, so any tag other than
			// DimRef makes startElement throw.
			if ("DimRef".equals(tag))
				rv = getObjRefState();
			else
				rv = super.transitionState(tag);

			return rv;
		}

	}

	/**
	 * The AttributeState is a DimensionedObjectState that creates
	 * MdmAttributes.  Its only children are dimension references.
	 */
	class AttributeState extends DimensionedObjectState
	{
		/**
		 * Asks the factory for type Attribute and casts the result. The cast requires the factory
		 * to return an MdmSource for that type.
		 */
		MdmSource createSource(String id)
		{
			return (MdmSource) getMdmObjectFactory().createMdmObject(
				id,
				"Attribute",
				_metadataProvider,
				_dataProvider);
		}
	}

	/**
	 * The MeasureState is a DimensionedObjectState that creates
	 * MdmMeasures.  Its only children are dimension references.
	 */
	class MeasureState extends DimensionedObjectState
	{
		MdmSource createSource(String id)
		{
			return (MdmSource) getMdmObjectFactory().createMdmObject(
				id,
				"Measure",
				_metadataProvider,
				_dataProvider);
		}

		/**
		 * Runs after the superclass chain has set the dimensions. A missing ShortDesc becomes an
		 * empty short description.
		 */
		void populateObject() throws SAXException
		{
			super.populateObject();

			//set the short description for this measure.
			((MdmMeasure) getMdmSource()).setShortDescription(
				getAttribute("ShortDesc"));
		}

	}

	/**
	 * The DimensionState class is a parent class for the LevelHierarchy,
	 * ListDimension and StandardDimension.
	 * It can be inherited from.
	 */
	abstract class DimensionState extends MdmSourceState
	{

		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected abstract MdmDimensionMemberType createMemberType(MdmDimension dim);

		/**
		 * Name, description and type are set first, then the member type. Subclasses may read this
		 * element's attributes while choosing the member type, as TimeDimensionState does.
		 */
		void populateObject() throws SAXException
		{
			super.populateObject();
			MdmDimension dim = (MdmDimension) getObject();
			dim.setMemberType(createMemberType(dim));
			dim.setPluralDescription(getAttribute("PluralDesc"));
			dim.setShortDescription(getAttribute("ShortDesc"));
			dim.setShortPluralDescription(
				getAttribute("ShortPluralDesc"));
		}

	}

	/**
	 * The PrimaryDimensionState is a ListDimension/StandardDimension
	 * that contains a list of
	 * attributes.  It transitions only to attribute references.
	 * It is the State that corresponds
	 * to ListDimensions and StandardDimensions from the MDM XML data.
	 */
	abstract class PrimaryDimensionState extends DimensionState
	{
		/** the lists of attributes: these can be tied to a dimension */
		protected List mdmAttribs = null;

		/** The most recently encountered subTag. */
		private String subTag;

		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			return new MdmStandardMemberType(dim);
		}

		/**
		 * Called for every primary-dimension element. It clears the attribute list so references
		 * from one dimension never carry into the next use of this shared state.
		 */
		protected void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			//initialize the List that will hold our attribute Objects.
			mdmAttribs = new ArrayList();
		}

		void populateObject() throws SAXException
		{
			//set the description, etc.
			super.populateObject();

			//Set our object to have the necessary attributes:
			MdmDimension rv = (MdmDimension) getObject();

			// Only the first matching branch runs. A union hierarchy gets the value descriptions
			// and never reaches the parent and ancestor relations below. An object matching none
			// of the branches gets only the attribute list.
			if (rv instanceof MdmUnionHierarchy)
			{
				MdmUnionHierarchy uh = (MdmUnionHierarchy) rv;
				// ValueDesc feeds the short value description and LongValueDesc the long one. Each
				// is null when its attribute is missing or empty.
				uh.setShortValueDescription(getHolder("ValueDesc"));
				uh.setValueDescription(getHolder("LongValueDesc"));
			}
			else if (rv instanceof MdmListDimension)
			{
				MdmListDimension ld = (MdmListDimension) rv;
				ld.setShortValueDescription(getHolder("ValueDesc"));
				ld.setValueDescription(getHolder("LongValueDesc"));
			}
			else if (
				(rv instanceof MdmValueHierarchy)
					|| (rv instanceof MdmLevelHierarchy))
			{
				MdmHierarchicalDimension hr = (MdmHierarchicalDimension) rv;
				// Both relations are attribute references resolved through getHolder, and each is
				// null when its attribute is absent.
				hr.setParentRelation(getHolder("ParentAttribute"));
				hr.setAncestorsRelation(getHolder("AncestorsAttribute"));
			}

			//and set the attributes:
			rv.setAttributes(mdmAttribs);
		}

		/**
		 * Only AttRef references are kept here. subTag still holds the tag of the child that just
		 * finished, because each start tag under this state updates it and a reference child can
		 * have no children of its own.
		 */
		void postProcess(XMLState child) throws SAXException
		{
			//check if we've hit an ObjRefState
			if (child instanceof ObjRefState)
			{
				ObjRefState orf = (ObjRefState) child;

				//we only accept a single subTag for this type of State:
				if ("AttRef".equals(subTag))
				{
					//the child is an Attribute: add it to our attribute list.
					mdmAttribs.add(orf.object);
				}
				else
					//the child is something else: perform the default post-processing
					super.postProcess(child);
			}
			else
				super.postProcess(child);
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			// AttRef is the only child this class adds. Any other tag falls through to
			// MdmSourceState and returns null.
			if ("AttRef".equals(tag))
				rv = getObjRefState();
			else
				rv = super.transitionState(tag);

			//set the subTag field to be this tag:
			subTag = tag;

			// subTag is recorded even for rejected tags. A null return makes startElement throw
			// before postProcess could read it.
			return rv;
		}

	}

	/**
	 * The ListDimensionState is a State that creates
	 * MdmListDimensions from the XML data.
	 */
	class ListDimensionState extends PrimaryDimensionState
	{
		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			return new MdmStandardMemberType(dim);
		}

		MdmSource createSource(String id)
		{
			// The list dimension is built directly rather than through the factory.
			return new MdmListDimension(id, _metadataProvider, _dataProvider);
		}

	}

	/**
	 * The StandardDimensionState class takes in MdmLevelHierarchies and
	 * creates MdmUnionHierarchies from the XML data.
	 */
	class StandardDimensionState extends PrimaryDimensionState
	{
		/** The most recently encountered subTag. */
		private String subTag;

		/** The list of hierarchies that will define the UnionHierarchy */
		protected List subDims = null;

		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			return new MdmStandardMemberType(dim);
		}

		protected void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			// Starts a fresh hierarchy list after super.begin has reset the attribute list.
			subDims = new ArrayList();
		}

		/**
		 * The cast to MdmUnionHierarchy holds because createSource builds one. TimeDimensionState
		 * inherits that createSource.
		 */
		protected void populateObject() throws SAXException
		{
			super.populateObject();

			//set the hierarchies for this UnionHierarchy, and its default
			//composite:
			MdmUnionHierarchy hrch = (MdmUnionHierarchy) getObject();
			// setHierarchies receives the SubDimRef holders in document order. DefaultComp is
			// optional and becomes null when absent.
			hrch.setHierarchies(subDims);
			hrch.setDefaultComp(getHolder("DefaultComp"));
		}

		void postProcess(XMLState child) throws SAXException
		{
			if (child instanceof ObjRefState)
			{
				ObjRefState orf = (ObjRefState) child;
				// This class keeps its own subTag, separate from the private one in
				// PrimaryDimensionState. For AttRef both fields are updated, because
				// transitionState calls super before setting this one. AttRef children therefore
				// fail this check and the superclass adds them to the attribute list.
				if ("SubDimRef".equals(subTag))
					subDims.add(orf.object);
				else
					super.postProcess(child);
			}
			else
				super.postProcess(child);
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			// SubDimRef returns without reaching super, so PrimaryDimensionState's subTag keeps
			// its older value. This does no harm, because this class handles SubDimRef children
			// itself.
			if ("SubDimRef".equals(tag))
				rv = getObjRefState();
			else
				rv = super.transitionState(tag);

			subTag = tag;

			return rv;
		}

		MdmSource createSource(String id)
		{
			// The trailing null is passed as is to the MdmUnionHierarchy constructor.
			// populateObject supplies the hierarchies later.
			return new MdmUnionHierarchy(id, _metadataProvider, _dataProvider, null);
		}
	}

	/**
	 * The TimeDimensionState is a StandardDimensionState that creates
	 * time dimensions: it sets the end date/time span information
	 * for the time dimension.
	 */
	class TimeDimensionState extends StandardDimensionState
	{
		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{

			// EndDate and Timespan must both name non-empty ids to get a time member type. If
			// either is missing or empty, for example EndDate present but no Timespan, the element
			// falls back to the standard member type.
			MetadataObjectHolder end_date = getEndDate();
			MetadataObjectHolder ts = getTimeSpan();
			if (end_date != null && ts != null)
			{
				return new MdmTimeMemberType(dim, getEndDate(), getTimeSpan());
			}
			else //got here with temporal dimension, but missing end date/time span:
			{
				return super.createMemberType(dim);
			}

		}

		/**
		 * Get the end date for this time dimension.
		 * @return End date for this time dimension.
		 */
		public MetadataObjectHolder getEndDate()
		{
			return getHolder("EndDate");
		}
		
		/**
		 * Get the time span for this time dimension.
		 * @return Time span for this time dimension.
		 */
		public MetadataObjectHolder getTimeSpan()
		{
			// The attribute is spelled Timespan, with a lowercase s, unlike EndDate.
			return getHolder("Timespan");
		}
	}

	/**
	 * The MeasureDImensionState is a ListDimensionState that creates
	 * an MdmMeasureDimension.  It is identical to a ListDimensionState,
	 * but it also stores any measures for the MeasureDimension, as well as
	 * the schema.
	 */
	class MeasureDimensionState extends ListDimensionState
	{
		/** list of measures */
		private List measures = null;

		/** the schema for this measure dimension */
		private MetadataObjectHolder schema = null;

		/** the last type of subtag encountered */
		private String subTag = "";

		protected void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			// Starts a fresh measure list after the inherited begin has reset the attribute list.
			measures = new ArrayList();
		}

		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			// Returning an MdmMeasureMemberType is what lets populateObject later cast
			// getMemberType back to that type.
			return new MdmMeasureMemberType(dim);
		}

		/**
		 * Builds a plain MdmListDimension, as ListDimensionState does. The measure role comes only
		 * from the member type chosen in createMemberType.
		 */
		MdmSource createSource(String id)
		{

			//return our new MeasureDimension
			return new MdmListDimension(id, _metadataProvider, _dataProvider);
		}

		protected void populateObject() throws SAXException
		{
			// This must come first, because DimensionState.populateObject installs the member type
			// that the cast below reads.
			super.populateObject();

			//get the MemberType for this object:
			MdmMeasureMemberType mt =
				(MdmMeasureMemberType) (((MdmDimension) getObject()).getMemberType());

			//set the measures:
			mt.setMeasures(measures);
			// Each SchemaRef child replaces the schema held here, while MeasRef children
			// accumulate in document order.
			mt.setSchema(schema);
		}

		void postProcess(XMLState child) throws SAXException
		{
			//check if we've hit an ObjRefState
			if (child instanceof ObjRefState)
			{
				ObjRefState orf = (ObjRefState) child;

				// This reads this class's own subTag. For AttRef children it matches neither case,
				// and the superclass's copy of subTag routes the holder to the attribute list.
				if ("MeasRef".equals(subTag))
					measures.add(orf.object);
				else if ("SchemaRef".equals(subTag))
					schema = orf.object;
				else
					super.postProcess(child);

			}
			else
			{
				super.postProcess(child);
			}
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			//allow transitions to either a measure reference or schema
			//reference:

			if ("MeasRef".equals(tag)
				|| "SchemaRef".equals(tag))
			{
				// Both reference kinds use the same ObjRefState, and postProcess tells them apart
				// by subTag.
				rv = getObjRefState();
			}
			else
				rv = super.transitionState(tag);

			subTag = tag;

			return rv;
		}

	}

	/**
	 * A LevelState instance is an XMLState that creates
	 * MdmLevels.
	 */
	class LevelState extends PrimaryDimensionState
	{
		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			return new MdmStandardMemberType(dim);
		}

		/**
		 * Like the other primary dimensions, this state accepts only AttRef children. The object
		 * is constructed directly, not through the factory.
		 */
		MdmSource createSource(String id)
		{
			//start with an empty MdmBaseDimensionDefinition
			return new MdmLevel(
				id,
				_metadataProvider,
				_dataProvider,
				new MdmBaseDimensionDefinition());
		}

	}

	/**
	 * A LevelHierarchyState creates MdmLevelHierarchies.
	 */
	class LevelHierarchyState extends PrimaryDimensionState
	{

		/** The list of MdmLevels that will define the LevelHierarchy */
		private List levels;

		/** The current tag: either LevelRef or AttRef */
		private String subTag;

		protected void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			// Starts a fresh level list per element, after super.begin has reset the attribute
			// list.
			levels = new ArrayList();
		}

		/**
		 * Create the MdmDimensionMemberType for this dimension. This
		 * will be used to set the value of the md dimension once
		 * the dimension is created.
		 * @param dim The MdmDimension to set the member type
		 * for. 
		 */
		protected MdmDimensionMemberType createMemberType(MdmDimension dim)
		{
			return new MdmStandardMemberType(dim);
		}

		MdmSource createSource(String id)
		{
			return new MdmLevelHierarchy(id, _metadataProvider, _dataProvider);
		}

		protected void populateObject() throws SAXException
		{
			super.populateObject();

			//fill in the hierarchy info:
			MdmLevelHierarchy hrch = (MdmLevelHierarchy) getObject();
			// Levels follow the order of their LevelRef tags. The level and level-depth attributes
			// are optional holders, null when absent.
			hrch.setLevels(levels);
			hrch.setLevelAttribute(getHolder("LevelAttribute"));
			hrch.setLevelDepthAttribute(
				getHolder("LevelDepthAttribute"));
		}

		void postProcess(XMLState child) throws SAXException
		{
			//check if we've hit an ObjRefState
			if (child instanceof ObjRefState)
			{
				ObjRefState orf = (ObjRefState) child;

				if ("LevelRef".equals(subTag))
					levels.add(orf.object);
				else
					super.postProcess(child);
			}
			else
				super.postProcess(child);
		}

		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			// Here subTag is set before the branch, unlike in the other states. The result is the
			// same, because postProcess reads it only after the child ends.
			subTag = tag;
			if ("LevelRef".equals(tag))
				rv = getObjRefState();
			else
				rv = super.transitionState(tag);

			return rv;
		}

	}

	/**
	 * A CreateSchemaState is an XMLState that creates MdmSchema
	 * objects.
	 */
	class CreateSchemaState extends MdmObjectState
	{
		/**
		 * These hold the reference lists for one schema element and are rebuilt in begin.
		 * measureDimension is a single holder that each MeasDimRef replaces.
		 */
		private List dimensions;
		private List subSchemata;
		private List measures;
		/** The measure dimension to set for this Schema */
		private MetadataObjectHolder measureDimension = null;

		/** 
		 * The most recently-encountered subTag -- subschema, measure, or
		 * dimension.
		 */
		private String subTag = null;

		/**
		 * Inherited from MdmObjectState
		 */
		protected void begin(Attributes attributes) throws SAXException
		{
			super.begin(attributes);

			//store the attributes that we encounter:
			dimensions = new ArrayList();
			subSchemata = new ArrayList();
			measures = new ArrayList();
		}

		/**
		 * Creates the MdmSchema by calling createMdmObject on the parent
		 * class.
		 * @param id the ID of the MdmSchema to create.
		 * @return MdmSchema for this state.
		 */
		protected MdmObject createObject(String id)
		{
			// populateObject later casts this result to MdmSchema, so the factory must return one
			// for this type name.
			return createMdmObject(id, "SCHEMA");
		}

		/**
		 * Sets our dimensions, measures, and measureDimension for this schema.
		 */
		protected void populateObject() throws SAXException
		{
			//set the description and name:
			super.populateObject();

			//insert the dimensions into the MdmSchema
			MdmSchema schema = (MdmSchema) getObject();
			// The lists are handed over in document order, and any of them may be empty.
			schema.setMeasureDimension(measureDimension);
			schema.setDimensions(dimensions);
			schema.setSchemas(subSchemata);
			schema.setMeasures(measures);
		}

		/**
		 * Callback for post-processing the child: gets the referenced
		 * object and stores it.  If a child is encountered that isn't an
		 * ObjRefState, then we throw a SAXException -- something is wrong
		 * with the XML data.
		 * @param child XMLState that has just ended -- this method grabs
		 * and processes the reference.
		 */
		void postProcess(XMLState child) throws SAXException
		{
			//check for a valid reference State:
			if (child instanceof ObjRefState)
			{
				//grab the child:
				ObjRefState orf = (ObjRefState) child;

				// subTag always names one of the four accepted tags here, because transitionState
				// sets it only when it returns an ObjRefState.
				if ("DimRef".equals(subTag))
					dimensions.add(orf.object);
				else if ("MeasDimRef".equals(subTag))
					measureDimension = orf.object;
				else
				{
					//this is either a subschema or a measure:
					if ("SchemaRef".equals(subTag))
						subSchemata.add(orf.object);
					else if ("MeasRef".equals(subTag))
						measures.add(orf.object);
					else
						//this is something else:
						throw new SAXException("Invalid sub-state");
				}
			}
			else
			{
				//this is something else:
				throw new SAXException("Invalid sub-state");
			}
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			XMLState rv = null;

			//allow reference for dimension, measureDimension, measures,
			//and subschemas:
			if ("DimRef".equals(tag)
				|| "MeasDimRef".equals(tag)
				|| "MeasRef".equals(tag)
				|| "SchemaRef".equals(tag))
			{
				rv = getObjRefState();
				// subTag is set only on success, unlike in the dimension states, which also record
				// rejected tags.
				subTag = tag;
			}

			// Any other tag, including a nested MdmObject element, returns null and makes
			// startElement throw. A schema therefore holds only references.
			return rv;
		}

	}

	/**
	 * An object ref state is a terminal state that just holds
	 * an object.
	 */
	class ObjRefState extends XMLState
	{
		/**
		 * The parent's postProcess reads this field right after this state is popped. The next
		 * reference tag overwrites it, so parents copy it into their own fields at once.
		 */
		MetadataObjectHolder object = null;

		protected void begin(Attributes attributes) throws SAXException
		{
			// Gets the holder for the ID attribute, or null when ID is missing or empty. Parents
			// store a null holder just as they store any other.
			super.begin(attributes);

			//get the holder for the object's id:
			object = getHolder("ID");
		}

		/**
		 * Transitions to the next state based on the specified tag.
		 * @param tag The tag to base the transition off of.
		 * @return XMLState The next state based on the specified tag.
		 */
		public XMLState transitionState(String tag)
		{
			// Reference tags are leaves, so any nested element makes startElement throw.
			return null;
		}

	}

	/**
	 * The SkipState is a state that is used to skip all data in
	 * a section of the XML.
	 */
	class SkipState extends XMLState
	{
		MetadataObjectHolder object = null;

		public XMLState transitionState(String tag)
		{
			// Returns itself for every tag, so the whole subtree below it is pushed and popped as
			// SkipState. Its default postProcess discards every child.
			return this;
		}

	}

	/* -----------------------------------------------------------------------
	 * END
	 * XMLState Subclasses
	 * -----------------------------------------------------------------------
	 */

}
