/*
 * Replacement for an outside library: the vendor driver's base class of SQL values.
 */
package oracle.sql;

public abstract class Datum
{
}
