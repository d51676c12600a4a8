/*
 * Checked exception the server raises when a definition manager is given inputs it cannot match;
 * ids holds the ids of those inputs. UnmatchedInputsExceptionHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class UnmatchedInputsException
  extends java.lang.Exception
{
  public String[] ids;

  public UnmatchedInputsException()
  {
    super();
  }
}
