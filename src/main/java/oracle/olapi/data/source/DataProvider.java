/*
 * The base of the data providers. It keeps the transaction provider the caller hands in, the
 * provider of new definition ids, one FundamentalMetadataProvider (made on first use) and the
 * metadata providers registered under their ids.
 */
package oracle.olapi.data.source;

import java.util.HashMap;
import java.util.Map;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionProvider;

public abstract class DataProvider
{
  private TransactionProvider _transactionProvider;
  private SourceIDProvider _sourceIDProvider;
  private FundamentalMetadataProvider _fundamentalMetadataProvider;
  private Map _metadataProviders = new HashMap();

  protected DataProvider(TransactionProvider transactionProvider, SourceIDProvider sourceIDProvider)
  {
    _transactionProvider = transactionProvider;
    _sourceIDProvider = sourceIDProvider;
  }

  final SourceIDProvider _getSourceIDProvider()
  {
    return _sourceIDProvider;
  }

  public final TransactionProvider getTransactionProvider()
  {
    return _transactionProvider;
  }

  public final synchronized FundamentalMetadataProvider getFundamentalMetadataProvider()
  {
    if (_fundamentalMetadataProvider == null)
      _fundamentalMetadataProvider = new FundamentalMetadataProvider(this);
    return _fundamentalMetadataProvider;
  }

  /**
   * Null when no metadata provider is registered under the id.
   */
  public final synchronized MetadataProvider getMetadataProvider(String id)
  {
    return (MetadataProvider)_metadataProviders.get(id);
  }

  /**
   * Registers the provider under its getID(); a later provider with the same id replaces it.
   */
  public final synchronized void registerMetadataProvider(MetadataProvider metadataProvider)
  {
    _metadataProviders.put(metadataProvider.getID(), metadataProvider);
  }
}
