/*
 * Holds the built-in metadata objects of one data provider: the data types, and the functions
 * that StringSource applies with their parameters. Each object's source is made over a hidden
 * definition whose persistent info is this provider and the object's id. A data type's source is
 * made with the data type's Source class and its definition is its own type; a function's or
 * parameter's definition has its result or value data type as type, so its source gets that
 * type's class. A function's definition has its parameters as regular inputs, which the joins
 * that bind them take away.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import java.util.HashMap;
import java.util.Map;

import oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants;
import oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants;
import oracle.olapi.ArraySet;
import oracle.olapi.metadata.MetadataProvider;

public final class FundamentalMetadataProvider
  implements MetadataProvider
{
  /**
   * The data type ids, as a catalog names them for the type of its objects.
   */
  static final String BOOLEAN = "Boolean";
  static final String DATE = "Date";
  static final String DOUBLE = "Double";
  static final String FLOAT = "Float";
  static final String INTEGER = "Integer";
  static final String NUMBER = "Number";
  static final String SHORT = "Short";
  static final String STRING = "String";
  static final String VALUE = "Value";

  private DataProvider _dataProvider;
  private Map _objects = new HashMap();

  FundamentalMetadataProvider(DataProvider dataProvider)
  {
    _dataProvider = dataProvider;

    new BooleanSource(_addDataType(BOOLEAN));
    new StringSource(_addDataType(DATE));
    new NumberSource(_addDataType(DOUBLE));
    new NumberSource(_addDataType(FLOAT));
    new NumberSource(_addDataType(INTEGER));
    new NumberSource(_addDataType(NUMBER));
    new NumberSource(_addDataType(SHORT));
    new StringSource(_addDataType(STRING));
    new StringSource(_addDataType(VALUE));

    // Each function: its id, its result type, then its parameters as pairs of id and type.
    _addFunction(new String[] {FunctionIdConstants.EQ, BOOLEAN,
      ParameterIdConstants.EQ_LHS, STRING, ParameterIdConstants.EQ_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.NE, BOOLEAN,
      ParameterIdConstants.NE_LHS, STRING, ParameterIdConstants.NE_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.GT, BOOLEAN,
      ParameterIdConstants.GT_LHS, STRING, ParameterIdConstants.GT_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.GE, BOOLEAN,
      ParameterIdConstants.GE_LHS, STRING, ParameterIdConstants.GE_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.LT, BOOLEAN,
      ParameterIdConstants.LT_LHS, STRING, ParameterIdConstants.LT_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.LE, BOOLEAN,
      ParameterIdConstants.LE_LHS, STRING, ParameterIdConstants.LE_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.LIKE, BOOLEAN,
      ParameterIdConstants.LIKE_LHS, STRING, ParameterIdConstants.LIKE_RHS, STRING});
    _addFunction(new String[] {FunctionIdConstants.INDEX_OF, INTEGER,
      ParameterIdConstants.INDEX_OF_ARG, STRING, ParameterIdConstants.INDEX_OF_SUBSTRING, STRING,
      ParameterIdConstants.INDEX_OF_FROM_INDEX, INTEGER});
    _addFunction(new String[] {FunctionIdConstants.LENGTH, INTEGER,
      ParameterIdConstants.LENGTH_ARG, STRING});
    _addFunction(new String[] {FunctionIdConstants.REMOVE, STRING,
      ParameterIdConstants.REMOVE_ARG, STRING, ParameterIdConstants.REMOVE_INDEX, INTEGER,
      ParameterIdConstants.REMOVE_LENGTH, INTEGER});
    _addFunction(new String[] {FunctionIdConstants.REPLACE, STRING,
      ParameterIdConstants.REPLACE_ARG, STRING, ParameterIdConstants.REPLACE_OLD, STRING,
      ParameterIdConstants.REPLACE_NEW, STRING});
    _addFunction(new String[] {FunctionIdConstants.SUBSTRING, STRING,
      ParameterIdConstants.SUBSTRING_ARG, STRING, ParameterIdConstants.SUBSTRING_INDEX, INTEGER,
      ParameterIdConstants.SUBSTRING_LENGTH, INTEGER});
    _addFunction(new String[] {FunctionIdConstants.TEXT_FILL, STRING,
      ParameterIdConstants.TEXT_FILL_ARG, STRING, ParameterIdConstants.TEXT_FILL_WIDTH, INTEGER});
    _addFunction(new String[] {FunctionIdConstants.TO_LOWERCASE, STRING,
      ParameterIdConstants.TO_LOWERCASE_ARG, STRING});
    _addFunction(new String[] {FunctionIdConstants.TO_UPPERCASE, STRING,
      ParameterIdConstants.TO_UPPERCASE_ARG, STRING});
    _addFunction(new String[] {FunctionIdConstants.TRIM, STRING,
      ParameterIdConstants.TRIM_ARG, STRING});
    _addFunction(new String[] {FunctionIdConstants.TRIM_LEADING, STRING,
      ParameterIdConstants.TRIM_LEADING_ARG, STRING});
    _addFunction(new String[] {FunctionIdConstants.TRIM_TRAILING, STRING,
      ParameterIdConstants.TRIM_TRAILING_ARG, STRING});
    // substring(from, to) takes its length as to minus from.
    _addFunction(new String[] {FunctionIdConstants.MINUS, NUMBER,
      ParameterIdConstants.MINUS_LHS, NUMBER, ParameterIdConstants.MINUS_RHS, NUMBER});
  }

  private FundamentalDefinition _add(String id, String typeID, Set inputs)
  {
    SourceDefinition type = (typeID == null) ? null : getMetadataObject(typeID)._getSourceDefinition();
    FundamentalDefinition definition = new FundamentalDefinition(this, id, type, inputs, _dataProvider);
    _objects.put(id, new FundamentalMetadataObject(id, definition));
    return definition;
  }

  private FundamentalDefinition _addDataType(String id)
  {
    return _add(id, null, Collections.EMPTY_SET);
  }

  private void _addFunction(String[] description)
  {
    ArraySet parameters = new ArraySet();
    for (int i = 2; i < description.length; i += 2)
      parameters.add(_add(description[i], description[i + 1], Collections.EMPTY_SET));
    _add(description[0], description[1], parameters);
  }

  public final String getID()
  {
    return "Fundamental";
  }

  /**
   * The object with the given id, or null when there is none.
   */
  public final FundamentalMetadataObject getMetadataObject(String id)
  {
    return (FundamentalMetadataObject)_objects.get(id);
  }

  /**
   * The objects with the given ids, in their order; an unknown id gives null.
   */
  public final List getMetadataObjects(String[] ids)
  {
    List objects = new ArrayList(ids.length);
    for (int i = 0; i < ids.length; i++)
      objects.add(getMetadataObject(ids[i]));
    return objects;
  }

  public final FundamentalMetadataObject getIntegerDataType()
  {
    return getMetadataObject(INTEGER);
  }

  public final FundamentalMetadataObject getStringDataType()
  {
    return getMetadataObject(STRING);
  }

  public final FundamentalMetadataObject getValueDataType()
  {
    return getMetadataObject(VALUE);
  }

  /**
   * The hidden definition of a built-in object: no outputs, no extraction inputs, the given
   * regular inputs, and the given type, or itself when it is a data type.
   */
  private static final class FundamentalDefinition
    extends HiddenDefinition
  {
    private SourceDefinition _type;
    private Set _inputs;

    FundamentalDefinition(FundamentalMetadataProvider provider, String id, SourceDefinition type,
                          Set inputs, DataProvider dataProvider)
    {
      super(provider, id, dataProvider);
      _type = type;
      _inputs = inputs;
    }

    protected Set getExtractionInputDefinitions()
    {
      return Collections.EMPTY_SET;
    }

    protected Set getInputDefinitions()
    {
      return _inputs;
    }

    protected List getOutputDefinitions()
    {
      return Collections.EMPTY_LIST;
    }

    protected Set getRegularInputDefinitions()
    {
      return _inputs;
    }

    protected SourceDefinition getTypeDefinition()
    {
      return (_type == null) ? this : _type;
    }
  }
}
