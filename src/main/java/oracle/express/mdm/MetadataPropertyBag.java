/*
 * Typed property store built from property structs: each id maps to either a literal value array
 * or a holder of metadata object ids that resolves objects and their source definitions on first
 * use. Public getters cast the stored value to the requested array type. Singular forms return
 * element 0; plural forms return a clone. They throw MetadataNotFoundException when the id is
 * absent, or, for singular forms, when the array is empty. Package-private variants return null
 * instead of throwing, or copy the holder's lists.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Map;

import java.util.Date;

import oracle.express.DateConverter;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataObject;

public class MetadataPropertyBag
{
  /**
   * Maps a property id to a typed array, a MetadataObjectsHolder, or null for an unhandled union
   * discriminator.
   */
  private Map _valuesMap;

  private MdmMetadataProvider _metadataProvider;
  private DataProvider _dataProvider;

  MetadataPropertyBag(final MetadataPropertyStruct[] properties, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider)
  {
    _metadataProvider = metadataProvider;
    _dataProvider = dataProvider;

    if (properties != null)
    {
      // Sized to the property count; a later struct with the same id overwrites the earlier entry.
      _valuesMap = new HashMap(properties.length);

      for (int i=0; i<properties.length; i++)
      {
        _valuesMap.put(properties[i].id, _processMetadataPropertyValuesUnion(properties[i].values));
      }
    }
    else
    {
      // A null property array leaves the bag empty, so every lookup reports the property as
      // missing.
      _valuesMap = new HashMap();
    }

  }

  /**
   * Common view over both holder kinds, so lookups need not know which provider resolves the ids.
   */
  private interface MetadataObjectsHolder
  {
    String[] getIDs();
    List getMetadataObjects();
    List getDefinitions();
  }

  private static final class MdmObjectsHolder implements MetadataObjectsHolder
  {
    private String[] _ids;
    private List _metadataObjects;
    private List _definitions;
    private MdmMetadataProvider _metadataProvider;

    public MdmObjectsHolder(final String[] ids, final MdmMetadataProvider metadataProvider)
    {
      _ids = ids;
      _metadataProvider = metadataProvider;
    }

    public final List getDefinitions()
    {
      // Built once from the resolved objects and cached; non-MdmSource elements are skipped, so
      // this list can be shorter than getMetadataObjects() and its indexes need not line up with
      // it.
      if (_definitions == null)
      {
        final List metadataObjects = getMetadataObjects();
        _definitions = new ArrayList(metadataObjects.size());

        Object temp;
        Iterator iterator = metadataObjects.iterator();
        while (iterator.hasNext())
        {
          temp = iterator.next();
          if (temp instanceof MdmSource)
          {
            _definitions.add(((MdmSource)temp).getSource().getDefinition());
          }
        }
      }
      return(_definitions);
    }

    public final String[] getIDs()
    {
      return(_ids);
    }

    public final List getMetadataObjects()
    {
      if (_metadataObjects == null)
      {
        // The log label shows the id when there is exactly one, else the count: ids {"A","B","C"}
        // give "getMetadataObjects([3])".
        final LogStartEvent starterEvent = OlapiLog.createStartEvent(1, new StringBuffer("MetadataPropertyBag: getMetadataObjects([").append((_ids.length == 1) ? _ids[0] : Integer.toString(_ids.length)).append("])").toString());

        try
        {
          OlapiLog.addMessage(starterEvent);
          _metadataObjects = _metadataProvider.getMetadataObjects(_ids);
        }
        finally
        {
          // Logged in finally so a failing provider call still closes the start event; on failure
          // _metadataObjects stays null and the next call retries.
          OlapiLog.addMessage(OlapiLog.createEndEvent(starterEvent));
        }

      }
      return(_metadataObjects);
    }
  }

  private static final class FundamentalMetadataObjectsHolder implements MetadataObjectsHolder
  {
    private String[] _ids;
    private List _metadataObjects;
    private List _definitions;
    private FundamentalMetadataProvider _metadataProvider;

    public FundamentalMetadataObjectsHolder(final String[] ids, final FundamentalMetadataProvider metadataProvider)
    {
      _ids = ids;
      _metadataProvider = metadataProvider;
    }

    public final List getDefinitions()
    {
      if (_definitions == null)
      {
        final List metadataObjects = getMetadataObjects();
        _definitions = new ArrayList(metadataObjects.size());

        FundamentalMetadataObject temp;
        Iterator iterator = metadataObjects.iterator();
        while (iterator.hasNext())
        {
          // Every element is cast to FundamentalMetadataObject, so another element type raises
          // ClassCastException instead of being skipped.
          temp = (FundamentalMetadataObject)iterator.next();
          _definitions.add(temp.getSource().getDefinition());
        }
      }
      return(_definitions);
    }

    public String[] getIDs()
    {
      return(_ids);
    }

    public final List getMetadataObjects()
    {
      if (_metadataObjects == null)
      {
        // Resolved once and cached, without the logging the Mdm variant does.
        _metadataObjects = _metadataProvider.getMetadataObjects(_ids);
      }
      return(_metadataObjects);
    }
  }

  final SourceDefinition _getDefinitionPropertyValue(final String id)
  {
    // Works only for holder-backed properties; a literal array under this id fails the cast.
    final MetadataObjectsHolder holder = (MetadataObjectsHolder)_valuesMap.get(id);
    if (holder == null) throw new MetadataNotFoundException();

    final List definitions = holder.getDefinitions();
    if (definitions.size() == 0) throw new MetadataNotFoundException();
    return((SourceDefinition)definitions.get(0));
  }

  final List _getDefinitionPropertyValues(final String id)
  {
    final MetadataObjectsHolder holder = (MetadataObjectsHolder)_valuesMap.get(id);
    if (holder == null) throw new MetadataNotFoundException();

    // Copied so callers can change the result without altering the cached definitions.
    return(new ArrayList(holder.getDefinitions()));
  }

  final String _getStringPropertyValue(final String id)
  {
    final String[] temp = (String[])_valuesMap.get(id);
    // Both a missing id and an empty array give null.
    return((temp == null) || (temp.length == 0) ? null : temp[0]);
  }

  final String[] _getStringPropertyValues(final String id)
  {
    final String[] temp = (String[])_valuesMap.get(id);
    // A missing id gives null; otherwise a clone, so the stored array cannot be altered through
    // the result.
    return(temp == null ? null : (String[])temp.clone());
  }

  private Object _processMetadataPropertyValuesUnion(final MetadataPropertyValuesUnion union)
  {
    // Outer discriminator 0 carries literal data, 1 Mdm object ids and 3 fundamental object ids.
    // Any other value returns null, which is stored and later read as a missing property.
    switch (union.discriminator())
    {
      case 0:
      {
        //literal values, stored as typed arrays
        final DataSequenceUnion dsu = union.literals();
        switch (dsu.discriminator())
        {
          case 0:
            return(dsu.shortValues());
          case 1:
            return(dsu.longValues());
          case 3:
            return(dsu.floatValues());
          case 4:
            return(dsu.doubleValues());
          case 5:
            return(dsu.wstringValues());
          case 6:
            return(dsu.booleanValues());
          case 7:
          {
            // Each int is converted to Java milliseconds by DateConverter and wrapped in a Date,
            // so date properties are stored as Date[] rather than as the raw ints.
            final int[] dateValues = dsu.dateValues();
            final Date[] dates = new Date[dateValues.length];
            for (int i=0; i<dateValues.length; i++)
            {
              dates[i] = new Date(DateConverter.getJavaMilliseconds(dateValues[i]));
            }
            return(dates);
          }
        }
        // A literal discriminator not listed above, such as 2, also stores null.
        return(null);
      }

      case 1:
        return(new MdmObjectsHolder(union.mdmObjects(), _metadataProvider));

      case 3:
        // The fundamental provider is fetched while the bag is built, but the objects themselves
        // are resolved only later by the holder.
        return(new FundamentalMetadataObjectsHolder(union.fundamentalMetadataObjects(), _dataProvider.getFundamentalMetadataProvider()));
    }
    return(null);
  }

  public final boolean getBooleanPropertyValue(final String id)
  {
    final boolean[] temp = (boolean[])_valuesMap.get(id);
    // Singular getters share one pattern: a missing id or empty array throws
    // MetadataNotFoundException, and a stored value of another type throws ClassCastException from
    // the cast.
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final boolean[] getBooleanPropertyValues(final String id)
  {
    final boolean[] temp = (boolean[])_valuesMap.get(id);
    // Plural getters throw only on a missing id; an empty array comes back as an empty clone.
    if (temp == null) throw new MetadataNotFoundException();
    return((boolean[])temp.clone());
  }

  public final Date getDatePropertyValue(final String id)
  {
    final Date[] temp = (Date[])_valuesMap.get(id);
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final Date[] getDatePropertyValues(final String id)
  {
    final Date[] temp = (Date[])_valuesMap.get(id);
    if (temp == null) throw new MetadataNotFoundException();
    return((Date[])temp.clone());
  }

  public final double getDoublePropertyValue(final String id)
  {
    final double[] temp = (double[])_valuesMap.get(id);
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final double[] getDoublePropertyValues(final String id)
  {
    final double temp[] = (double[])_valuesMap.get(id);
    if (temp == null) throw new MetadataNotFoundException();
    return((double[])temp.clone());
  }

  public final float getFloatPropertyValue(final String id)
  {
    final float[] temp = (float[])_valuesMap.get(id);
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final float[] getFloatPropertyValues(final String id)
  {
    final float[] temp = (float[])_valuesMap.get(id);
    if (temp == null) throw new MetadataNotFoundException();
    return((float[])temp.clone());
  }

  public final int getIntegerPropertyValue(final String id)
  {
    final int[] temp = (int[])_valuesMap.get(id);
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final int[] getIntegerPropertyValues(final String id)
  {
    final int[] temp = (int[])_valuesMap.get(id);
    if (temp == null) throw new MetadataNotFoundException();
    return((int[])temp.clone());
  }

  final String getMetadataObjectIDPropertyValue(final String id)
  {
      try //a missing property or empty id list yields null
      {
          // Reads the id without resolving the object; a property holding literals also reaches
          // the catch, through its ClassCastException.
          return(((MetadataObjectsHolder)_valuesMap.get(id)).getIDs()[0]);
      }
      catch (Exception e)
      {
          return(null);
      }
  }

  final String[] getMetadataObjectIDPropertyValues(final String id)
  {
      final LogStartEvent starterEvent = OlapiLog.createStartEvent(1, new StringBuffer("MetadataPropertyBag: getMetadataObjectPropertyValues(").append(id).append(")").toString());
      try
      {
          OlapiLog.addMessage(starterEvent);
          // The holder's id array is returned without cloning; any failure, such as a missing id,
          // yields null while the finally still logs the end event.
          return(((MetadataObjectsHolder)_valuesMap.get(id)).getIDs());
      }
      catch (Exception e)
      {
          return(null);
      }
      finally
      {
          OlapiLog.addMessage(OlapiLog.createEndEvent(starterEvent));
      }
  }

  public final MetadataObject getMetadataObjectPropertyValue(final String id)
  {
    final MetadataObjectsHolder holder = (MetadataObjectsHolder)_valuesMap.get(id);
    if (holder == null) throw new MetadataNotFoundException();

    // Resolves the holder's objects, cached after the first call, and returns the first; a missing
    // id or an empty list throws.
    final List moList = holder.getMetadataObjects();
    if (moList.size() == 0) throw new MetadataNotFoundException();

    return((MetadataObject)moList.get(0));
  }

  /**
   * Returns a copy of the list of Mdm or fundamental metadata objects
   * held for the given property.
   */
  public final List getMetadataObjectPropertyValues(final String id)
  {
      final LogStartEvent starterEvent = OlapiLog.createStartEvent(1, new StringBuffer("MetadataPropertyBag: getMetadataObjectPropertyValues(").append(id).append(")").toString());
      try
      {
          OlapiLog.addMessage(starterEvent);
          final MetadataObjectsHolder holder = (MetadataObjectsHolder)_valuesMap.get(id);
          if (holder == null)
          {
              // Thrown inside the try so the finally still logs the end event for a missing
              // property.
              throw new MetadataNotFoundException();
          }
          // An empty holder gives an empty list here rather than an exception.
          return(new ArrayList(holder.getMetadataObjects()));
      }
      finally
      {
          OlapiLog.addMessage(OlapiLog.createEndEvent(starterEvent));
      }
  }

  public final short getShortPropertyValue(final String id)
  {
    final short[] temp = (short[])_valuesMap.get(id);
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final short[] getShortPropertyValues(final String id)
  {
    final short[] temp = (short[])_valuesMap.get(id);
    if (temp == null) throw new MetadataNotFoundException();
    return((short[])temp.clone());
  }

  public final String getStringPropertyValue(final String id)
  {
    final String[] temp = (String[])_valuesMap.get(id);
    // Where this throws, _getStringPropertyValue returns null for the same missing or empty
    // property.
    if ((temp == null) || (temp.length == 0)) throw new MetadataNotFoundException();
    return(temp[0]);
  }

  public final String[] getStringPropertyValues(final String id)
  {
    final String[] temp = (String[])_valuesMap.get(id);
    // Unlike _getStringPropertyValues, a missing id throws instead of returning null.
    if (temp == null) throw new MetadataNotFoundException();
    return((String[])temp.clone());
  }
}
