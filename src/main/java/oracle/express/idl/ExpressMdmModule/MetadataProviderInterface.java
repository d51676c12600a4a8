/*
 * Declares the calls a client can make on a remote metadata provider, which is also a database:
 * fetch the property bags or the metadata XML of named objects, read the provider's id and
 * invalidate it. MetadataProviderInterfaceStub implements it and MetadataProviderInterfaceHelper
 * narrows objects to it.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.util.WstringHolder;

public interface MetadataProviderInterface
    extends DatabaseInterface
{
    String getID() throws ExpressException, RemoteObjectClosedException;
    MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] property_names) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
    void getMetadataXML(String[] property_names, WstringHolder metadata_xml_chunk) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
    void invalidate() throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
}
