/*
 * Gives a base for definitions whose inputs, outputs and type come from subclass methods. The
 * final framework hooks only forward to those abstract methods and ignore the transaction holder
 * they receive. The ID and the persistent info are both derived from the metadata provider and an
 * opaque string supplied by the subclass. No transaction state is tracked, so the validity check
 * never fails. The source instance is created lazily from the type's source.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * This abstract class is the base for definitions whose inputs, outputs
 * and type are supplied by subclasses.
 * 
 * @see DataProvider
 * 
 */
public abstract class HiddenDefinition
  extends SourceDefinition
{
  /**
   * Constructor lets the subclass specify an opaque string that is
   * part of the ID of this definition and of its persistent info.
   * 
   */
  protected HiddenDefinition(MetadataProvider mp, String opaqueInfo, DataProvider dataProvider)
  {
    // The ID is built from mp.getID() and opaqueInfo, so subclasses that pass the same provider
    // and string produce IDs from identical inputs.
    super(dataProvider._getSourceIDProvider().createHiddenID(mp.getID(), opaqueInfo), dataProvider);
    // Recorded after the superclass constructor, using the same pair that formed the ID.
    _setPersistentInfo(mp, opaqueInfo);
  }
  
  


  /**
   * Nothing is recorded about transactions here, so this never throws.
   */
  final void _checkValidity(TransactionHolder transactionHolder) throws TransactionalObjectInvalidException
  {
    // Hidden definitions are always valid.
    return;
  }

  /**
   * Overridden to create the source instance from the source of the
   * type definition, if it does not exist yet.
   *
   * @return the source instance appropriate to this definition.
   */
  final Source _doGetSource(TransactionHolder t)
  {
    // This is the same double-checked creation used by dynamic definitions. The type comes from
    // the subclass's getTypeDefinition, and a null type would fail on the creation call.
    if (_getSourceDirect() == null)
    {
      synchronized(this)
      {
        if (_getSourceDirect() == null)
        {
          _getType(t)._getSource(t)._createInstance(this);
        }
      }
    }
    return _getSourceDirect();
  }

  //----------------------- INPUT METHODS ------------------------
  /**
   * Extension method that returns the extraction inputs for this
   * hidden definition.
   *
   * @return the set of extraction inputs.
   */
  protected abstract Set getExtractionInputDefinitions();


  final Set _getExtractionInputs(TransactionHolder t)
  {
    // The holder t is ignored; the subclass answers the same way in every transaction.
    return getExtractionInputDefinitions();
  }

  /**
   * Extension method that returns the inputs for this hidden definition.
   *
   * @return the set of inputs.
   */
  protected abstract Set getInputDefinitions();


  final Set _getInputs(TransactionHolder t)
  {
    return getInputDefinitions();
  }

  // ----------------------- OUTPUT METHODS ----------------------------
  /**
   * Extension method that returns the outputs for this hidden definition.
   *
   * @return the list of outputs.
   */
  protected abstract List getOutputDefinitions();

  final List _getOutputs(TransactionHolder t)
  {
    return getOutputDefinitions();
  }

  final Set _getRegularInputs(TransactionHolder t)
  {
    return getRegularInputDefinitions();
  }

  /**
   * Extension method that returns the regular inputs for this
   * hidden definition.
   *
   * @return the set of regular inputs for this hidden definition.
   */
  protected abstract Set getRegularInputDefinitions();


  /**
   * Extension method that returns the definition of the type of
   * this hidden definition.
   *
   * @return the type definition
   */
  protected abstract SourceDefinition getTypeDefinition();


  /**
   * The type is whatever the subclass returns, with no transaction lookup.
   */
  final SourceDefinition _getType(TransactionHolder t)
  {
    return getTypeDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitHiddenDefinition(this, obj);
  }
}
