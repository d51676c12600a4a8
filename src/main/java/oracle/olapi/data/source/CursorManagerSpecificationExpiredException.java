/*
 * Thrown when a cursor manager specification no longer matches its sources.
 */
package oracle.olapi.data.source;

public class CursorManagerSpecificationExpiredException extends RuntimeException
{
}
