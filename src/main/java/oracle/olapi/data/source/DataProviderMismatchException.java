/*
 * Thrown when a source of another data provider is handed to this one.
 */
package oracle.olapi.data.source;

public class DataProviderMismatchException extends RuntimeException
{
}
