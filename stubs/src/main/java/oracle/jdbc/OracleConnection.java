/*
 * Replacement for an outside library: the vendor JDBC driver's connection type, as a plain
 * java.sql.Connection.
 */
package oracle.jdbc;

public interface OracleConnection extends java.sql.Connection
{
}
