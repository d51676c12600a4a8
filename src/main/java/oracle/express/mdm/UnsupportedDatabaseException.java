/*
 * Declared by ExpressDataProvider.getDefaultMetadataProvider for a database whose metadata this
 * package cannot serve. Unchecked, like the other exceptions of this package.
 */
package oracle.express.mdm;

public class UnsupportedDatabaseException extends RuntimeException
{
}
