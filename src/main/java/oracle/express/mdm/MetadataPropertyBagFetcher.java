/*
 * Wraps a remote metadata provider interface and fetches property bags and XML for metadata
 * identifiers. It also reads the provider ID and forwards invalidation. Every public method first
 * gets the interface through a lazy, cached lookup on the MdmMetadataProvider, then makes one
 * remote call. It converts remote ExpressException, RemoteObjectClosedException and
 * RemoteTaskInterruptedException into local ExpressServerException, ObjectClosedException and
 * TaskInterruptedException. The two fetch methods also wrap their work in paired start and end log
 * events.
 */
package oracle.express.mdm;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterface;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.util.WstringHolder;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

class MetadataPropertyBagFetcher
{

  /**
   * Null until the first _getMetadataProviderInterface call. After that every method reuses it.
   */
  private MetadataProviderInterface _metadataProviderInterface;
  private MdmObjectFactory          _factory;
  private MdmMetadataProvider       _metadataProvider;
  private DataProvider              _dataProvider;

  public MetadataPropertyBagFetcher(MdmMetadataProvider metadataProvider,
      DataProvider dataProvider)
  {
    super();
    _metadataProvider = metadataProvider;
    _dataProvider = dataProvider;
  }

  /**
   * Narrows the provider's database interface only on first use. Later calls return the cached
   * reference without asking the provider again.
   */
  private MetadataProviderInterface _getMetadataProviderInterface() throws ObjectClosedException
  {
    if (null == _metadataProviderInterface)
    {
      _metadataProviderInterface = MetadataProviderInterfaceHelper.narrow(_metadataProvider
          .getDatabaseInterface());
    }
    return _metadataProviderInterface;
  }

  public MetadataPropertyBag[] fetchMetadataPropertyBags(String[] metadataIdentifiers)
      throws ObjectClosedException
  {
    // The log label shows the sole identifier when there is exactly one, and the count otherwise:
    // three identifiers log "[3]", and an empty array logs "[0]". A null array throws
    // NullPointerException here, before any remote call.
    LogStartEvent event = OlapiLog.createStartEvent(1,
        "MetadataPropertyBagFetcher: fetchMetadataPropertyBags(["
            + (metadataIdentifiers.length == 1 ? metadataIdentifiers[0] : Integer
                .toString(metadataIdentifiers.length)) + "])");
    try
    {
      OlapiLog.addMessage(event);
      MetadataPropertyBagUnion[] mpbs;
      try
      {
        mpbs = _getMetadataProviderInterface().getMetadataPropertyBags(metadataIdentifiers);
      }
      catch (ExpressException e)
      {
        throw new ExpressServerException(e);
      }
      catch (RemoteObjectClosedException roce)
      {
        throw new ObjectClosedException(roce.toString());
      }
      catch (RemoteTaskInterruptedException rtie)
      {
        throw new TaskInterruptedException(rtie.toString());
      }

      // One slot per returned union, in the order the remote call returned them.
      MetadataPropertyBag[] result = new MetadataPropertyBag[mpbs.length];

      for (int i = 0; i < mpbs.length; i++)
      {
        // Discriminator 0 carries properties and builds a populated bag. Discriminator 1 builds a
        // bag with null properties. Any other value leaves that slot null.
        switch (mpbs[i].discriminator())
        {
          case 0:
            result[i] = new MetadataPropertyBag(mpbs[i].properties(), _metadataProvider,
                _dataProvider);
            break;
          case 1:
            result[i] = new MetadataPropertyBag(null, _metadataProvider, _dataProvider);
            break;
        }
      }
      return result;
    }
    finally
    {
      // Logged in finally so the end event pairs with the start event even when the remote call or
      // conversion throws.
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
  }

  public String fetchMetadataXML(String[] metadataIdentifiers) throws ObjectClosedException
  {
    LogStartEvent event = OlapiLog.createStartEvent(1, "MetadataPropertyBagFetcher: "
        + "fetchMetadataXML([" + (metadataIdentifiers.length == 1 ? metadataIdentifiers[0] : Integer.toString(metadataIdentifiers.length)) + "])");
    try
    {
      OlapiLog.addMessage(event);
      try
      {
        // The remote call fills this holder as an out parameter, and its value becomes the
        // returned XML.
        WstringHolder xmlHolder = new WstringHolder();
        _getMetadataProviderInterface().getMetadataXML(metadataIdentifiers, xmlHolder);

        return xmlHolder.value;
      }
      catch (ExpressException e)
      {
        throw new ExpressServerException(e);
      }
      catch (RemoteObjectClosedException roce)
      {
        throw new ObjectClosedException(roce.toString());
      }
      catch (RemoteTaskInterruptedException rtie)
      {
        throw new TaskInterruptedException(rtie.toString());
      }
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
  }

  /**
   * Reads the provider ID remotely without logging. Only server and closed-object errors are
   * converted here.
   */
  public String getID()
  {
    try
    {
      return _getMetadataProviderInterface().getID();
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteObjectClosedException roce)
    {
      throw new ObjectClosedException(roce.toString());
    }
  }

  /**
   * Forwards invalidation to the remote interface without logging and converts the same three
   * remote exceptions as the fetch methods.
   */
  public final void invalidate()
  {
    try
    {
      _getMetadataProviderInterface().invalidate();
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteObjectClosedException roce)
    {
      throw new ObjectClosedException(roce.toString());
    }
    catch (RemoteTaskInterruptedException rtie)
    {
      throw new TaskInterruptedException(rtie.toString());
    }
  }
}
