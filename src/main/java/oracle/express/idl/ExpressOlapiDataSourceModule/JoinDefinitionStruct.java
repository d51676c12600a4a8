/*
 * A join definition: its id, the indexes of its base, joined and comparison definitions, the
 * comparison rule and whether the joined definition stays visible. JoinDefinitionStructHelper
 * converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class JoinDefinitionStruct
{
  public String id;
  public short baseIndex;
  public short joineeIndex;
  public short comparisonIndex;
  public ComparisonRuleEnum comparisonRule;
  public boolean visible;

  public JoinDefinitionStruct()
  {
  }
}
