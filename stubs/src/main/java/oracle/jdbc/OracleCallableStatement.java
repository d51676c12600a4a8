/*
 * Replacement for an outside library: the vendor JDBC driver's callable statement type, as a plain
 * java.sql.CallableStatement.
 */
package oracle.jdbc;

public interface OracleCallableStatement extends java.sql.CallableStatement
{
}
