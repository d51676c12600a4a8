/*
 * Jobs 12 to 14 of JOBS.md through an ExpressDataProvider on the stand-in server: the string
 * operations of StringSource, the join, value and range definitions under transactions, and a
 * template's dynamic definition with its cursor locks; then their error paths.
 */
package oracle.olapi.data.source;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Properties;

import com.sun.java.util.collections.List;

import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.olap.OlapServer;

public class SourceJobsTest
{
   /**
    * JUnit builds a new instance for each test, so each test starts with a fresh provider. The
    * data provider is built on it, so sources a test derives belong to whatever transaction the
    * test has made current.
    */
   private final TransactionProvider transactions = new TransactionProvider();
   private ExpressDataProvider dataProvider;
   /** A dimension's source from the metadata provider. */
   private StringSource names;
   /**
    * The integer type's source is used only as an argument to substring. Its definition renders by
    * persistent id as "Integer".
    */
   private NumberSource integers;

   @Before
   public void connect() throws Exception
   {
      // Connects with empty properties and initializes before any metadata provider is requested
      // in the next two lines.
      dataProvider = new ExpressDataProvider(OlapServer.connect(new Properties()), transactions);
      dataProvider.initialize();
      names = (StringSource) ((MdmMetadataProvider) dataProvider.getDefaultMetadataProvider()).getSource("PRODUCT");
      integers = (NumberSource) dataProvider.getFundamentalMetadataProvider().getIntegerDataType().getSource();
   }

   @After
   public void close()
   {
      // Closes the provider that connect opened, so no connection carries over into the next test.
      dataProvider.close();
   }

   /** "Function(Parameter=argument ...)", after checking each binding join. */
   private static String applied(SourceDefinition definition)
   {
      // Walks from the outermost join inward, and each join binds one parameter to an argument.
      // Each pair is prepended, so the innermost binding comes first. For eq("a"), the outer join
      // gives " EqRhs=[a]", the inner one makes it " EqLhs=PRODUCT EqRhs=[a]", and the base gives
      // "Eq(EqLhs=PRODUCT EqRhs=[a])". A definition with no joins gives "X()".
      String arguments = "";
      while (definition instanceof JoinDefinition)
      {
         JoinDefinition join = (JoinDefinition) definition;
         // Every binding join must use the select rule and be invisible, or the whole rendering
         // fails its assertion.
         assertEquals(ComparisonRuleEnum._SELECT, join.getComparisonRule());
         assertFalse(join.isVisible());
         arguments = " " + named(join.getJoined()) + "=" + named(join.getComparison()) + arguments;
         definition = join.getBase();
      }
      return named(definition) + "(" + arguments.trim() + ")";
   }

   /** A literal list's values, a function applied, or a built-in object's id. */
   private static String named(SourceDefinition definition)
   {
      // A nested function application, such as the Minus inside a substring argument, is rendered
      // recursively as a call.
      if (definition instanceof JoinDefinition)
         return applied(definition);
      if (definition instanceof ConstantListDefinition)
      {
         Object literals = ((ConstantListDefinition) definition).getLiterals();
         // Literal lists hold either ints or Strings, which render as "[2]" or "[a]". Any other
         // array type would fail the cast.
         return (literals instanceof int[]) ? Arrays.toString((int[]) literals) : Arrays.toString((String[]) literals);
      }
      // Anything else renders as its persistent id, for example "PRODUCT" or "Integer".
      return definition.getSource().getPersistentID();
   }

   /** "rule base values" of a selection by value of names. */
   private String selected(Source result)
   {
      // The result must be a join whose joined side is a value definition that has names as both
      // base and input. Only then can the rule, base and comparison render as, for example, "0
      // PRODUCT [a, b]".
      JoinDefinition join = (JoinDefinition) result.getDefinition();
      ValueDefinition value = (ValueDefinition) join.getJoined();
      assertSame(names.getDefinition(), value.getBase());
      assertSame(names.getDefinition(), value.getInput());
      assertFalse(join.isVisible());
      SourceDefinition base = join.getBase();
      // positionOfValue selects over a position definition of names, so its base renders as
      // "positions of PRODUCT".
      String baseName = (base instanceof PositionDefinition) ? "positions of " + named(((PositionDefinition) base).getBase()) : named(base);
      return join.getComparisonRule() + " " + baseName + " " + named(join.getComparison());
   }

   private SourceDefinition fundamental(String id)
   {
      // Looks up a built-in object by id, such as the EqRhs parameter or "Integer", and returns
      // its source's definition.
      return dataProvider.getFundamentalMetadataProvider().getMetadataObject(id).getSource().getDefinition();
   }

   @Test
   public void stringOperationsDeriveSourcesWhoseDefinitionsRecordThem()
   {
      // Opens a subtransaction for the derived sources and leaves it open until the test ends.
      transactions.beginSubtransaction();
      assertEquals("Eq(EqLhs=PRODUCT EqRhs=[a])", applied(names.eq("a").getDefinition()));
      assertEquals("Like(LikeLhs=PRODUCT LikeRhs=PRODUCT)", applied(names.like(names).getDefinition()));
      assertEquals("Length(LengthArg=PRODUCT)", applied(names.length().getDefinition()));
      assertEquals("IndexOf(IndexOfArg=PRODUCT IndexOfSubstring=[a] IndexOfFromIndex=[2])",
                   applied(names.indexOf("a", 2).getDefinition()));
      // Literal bounds become a start and a length: substring(2, 5) binds SubstringLength to [3],
      // which is 5 - 2.
      assertEquals("Substring(SubstringArg=PRODUCT SubstringIndex=[2] SubstringLength=[3])",
                   applied(names.substring(2, 5).getDefinition()));
      // With source bounds, the length is derived as end minus start, so it becomes Minus(length
      // of PRODUCT, Integer).
      assertEquals("Substring(SubstringArg=PRODUCT SubstringIndex=Integer "
                   + "SubstringLength=Minus(MinusLhs=Length(LengthArg=PRODUCT) MinusRhs=Integer))",
                   applied(names.substring(integers, names.length()).getDefinition()));
      assertEquals("Replace(ReplaceArg=PRODUCT ReplaceOld=[a] ReplaceNew=[b])",
                   applied(names.replace("a", "b").getDefinition()));
      assertEquals("TextFill(TextFillArg=PRODUCT TextFillWidth=[4])", applied(names.textFill(4).getDefinition()));
      assertEquals("ToUppercase(ToUppercaseArg=PRODUCT)", applied(names.toUppercase().getDefinition()));

      // Selecting values renders rule 0, removing a value renders rule 3, and both are joins over
      // PRODUCT.
      assertEquals("0 PRODUCT [a, b]", selected(names.selectValues(new String[] {"a", "b"})));
      assertEquals("3 PRODUCT [a]", selected(names.removeValue("a")));
      assertEquals("0 positions of PRODUCT [a]", selected(names.positionOfValue("a")));
      // Appending yields a constant list definition whose members are names' definition first and
      // then a literal list of the appended values.
      List appended = ((ConstantListDefinition) names.appendValues(new String[] {"a"}).getDefinition()).getDefinitions();
      assertSame(names.getDefinition(), appended.get(0));
      assertEquals("[a]", named((SourceDefinition) appended.get(1)));
      assertSame(names, names.toStringSource());
   }

   @Test
   public void joinValueAndRangeDefinitionsAnswerInputsOutputsTypeAndFollowACommit()
   {
      transactions.beginSubtransaction();
      // The holder is the transaction argument that every _get method below takes.
      TransactionHolder t = new TransactionHolder(transactions);
      SourceDefinition product = names.getDefinition();
      MdmMetadataProvider metadata = (MdmMetadataProvider) names.getMetadataProvider();
      // A measure's inputs are its dimensions in this order: CHANNEL, PRODUCT, TIME.
      assertArrayEquals(new Object[] {metadata.getSource("CHANNEL").getDefinition(), product,
                                      metadata.getSource("TIME").getDefinition()},
                        metadata.getSource("SALES").getDefinition()._getInputs(t).toArray());
      JoinDefinition selection = (JoinDefinition) names.selectValue("a").getDefinition();
      ValueDefinition value = (ValueDefinition) selection.getJoined();
      // The base of eq's outer join binds only EqLhs, so its one regular input is the unbound
      // EqRhs parameter.
      JoinDefinition lhsBound = (JoinDefinition) ((JoinDefinition) names.eq("a").getDefinition()).getBase();
      SourceDefinition rhs = fundamental(ParameterIdConstants.EQ_RHS);

      assertArrayEquals(new Object[] {product}, value._getInputs(t).toArray());
      assertSame(product, value._getType(t));
      // The value definition has PRODUCT as an input, yet the selection join that uses it reports
      // none.
      assertArrayEquals(new Object[0], selection._getInputs(t).toArray());
      assertSame(product, selection._getType(t));
      assertArrayEquals(new Object[] {rhs}, lhsBound._getRegularInputs(t).toArray());
      // This copies the selection but marks it visible. The joined value then shows as an output,
      // where the invisible selection joins render none.
      JoinDefinition visible = new JoinDefinition(product, value, selection.getComparison(),
                                                  ComparisonRuleEnum._SELECT, true, dataProvider, t);
      assertArrayEquals(new Object[] {value}, visible._getOutputs(t).toArray());
      // A range from the value to lhsBound takes both their inputs, PRODUCT and EqRhs, has no
      // outputs, and is typed Integer.
      RangeDefinition range = new RangeDefinition(value, lhsBound, dataProvider, t);
      assertArrayEquals(new Object[] {product, rhs}, range._getInputs(t).toArray());
      assertArrayEquals(new Object[0], range._getOutputs(t).toArray());
      assertSame(fundamental("Integer"), range._getType(t));

      // The nested subtransaction and the two commits carry everything back to the transaction the
      // test started in. The accessors still return the same objects afterwards.
      transactions.beginSubtransaction();
      assertSame(product, selection.getBase());
      transactions.commitCurrentTransaction();
      transactions.commitCurrentTransaction();
      assertSame(value, selection.getJoined());
      assertSame(lhsBound, range.getTop());
   }

   @Test
   public void dynamicDefinitionKeepsItsGeneratedDefinitionUntilTheTemplateStateChanges()
   {
      // The template is made in the provider's current transaction, with no subtransaction opened.
      SelectionTemplate template = new SelectionTemplate("a", dataProvider);
      DynamicDefinition dynamic = template.select(names);
      SourceDefinition generated = dynamic.getCurrent();
      assertEquals("0 PRODUCT [a]", selected(generated.getSource()));
      // While the state is unchanged, getCurrent returns the definition it already generated.
      assertSame(generated, dynamic.getCurrent());

      // A new state makes the next getCurrent run the generator again.
      template.setValue("b");
      SourceDefinition regenerated = dynamic.getCurrent();
      assertNotSame(generated, regenerated);
      assertEquals("0 PRODUCT [b]", selected(regenerated.getSource()));
   }

   @Test
   public void rolledBackDefinitionsAndConflictingCursorLocksAreRefused()
   {
      transactions.beginSubtransaction();
      final StringSource selection = names.selectValue("a");
      // Rolling back invalidates what was created inside the subtransaction. Both reading the
      // definition and deriving a new source from it throw.
      transactions.rollbackCurrentTransaction();
      assertThrows(TransactionalObjectInvalidException.class, () -> selection.getDefinition().getSource());
      assertThrows(TransactionalObjectInvalidException.class, () -> selection.toUppercase());

      final SelectionTemplate template = new SelectionTemplate("a", dataProvider);
      // The subtransaction is captured and then rolled back. The template's new state is written
      // in a later sibling, and a lock held for the rolled-back sibling is refused.
      transactions.beginSubtransaction();
      final Transaction sibling = transactions.getCurrentTransaction();
      transactions.rollbackCurrentTransaction();
      transactions.beginSubtransaction();
      template.setValue("b");
      assertThrows(CursorLockException.class, () -> template.addCursorLock(new CursorLock(sibling)));

      // A lock taken in a child stays in force after the child commits, so changing the template's
      // state again is refused.
      transactions.beginSubtransaction();
      template.addCursorLock(new CursorLock(transactions.getCurrentTransaction()));
      transactions.commitCurrentTransaction();
      assertThrows(CursorLockException.class, () -> template.setValue("c"));
   }
}
