/*
 * Replacement for an outside library: the vendor JDBC driver's type codes, with the java.sql.Types
 * values.
 */
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes
{
   public static final int BIGINT = Types.BIGINT;
   public static final int CHAR = Types.CHAR;
   public static final int STRUCT = Types.STRUCT;
   public static final int ARRAY = Types.ARRAY;

   private OracleTypes()
   {
   }
}
