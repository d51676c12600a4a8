/*
 * Defines the data of an MDM source as a hidden definition identified by the source's id, with no
 * outputs or extraction inputs. Its regular inputs come from the object's Mdm.Inputs property, and
 * its type comes from the source's type.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * A SourceDefinition for MDM data sources
 */
final class MdmSourceDefinition
  extends HiddenDefinition
{
  MdmObject _mdmObject;
  MdmSourceDefinition( MdmMetadataProvider mmp, MdmSource s, DataProvider dp )
  {
    super( mmp, s.getID(), dp );
    _mdmObject = s;
  }

  protected final Set getExtractionInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  protected final Set getInputDefinitions()
  {
    return getRegularInputDefinitions();
  }

  protected final List getOutputDefinitions()
  {
    return Collections.EMPTY_LIST;
  }

  protected final Set getRegularInputDefinitions()
  {
    // Built anew from the property bag on each call.
    return new ArraySet
      ( _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValues("Mdm.Inputs"));
  }

  protected final SourceDefinition getTypeDefinition()
  {
    // The type is either a built-in type or another MDM source. In both cases the type definition
    // is the definition of that type's own Source.
    MetadataObject mdo = ((MdmSource)_mdmObject).getType();
    if( mdo instanceof FundamentalMetadataObject )
      return ((FundamentalMetadataObject)mdo).getSource().getDefinition();
    else
      return ((MdmSource)mdo).getSource().getDefinition();
  }
}
