/*
 * Converts each structure the remote calls carry to SQL form and back, once through the
 * Java2SQL/SQL2Java pair and once through the Java2SQL92010/SQL2Java92010 pair. It checks that the
 * result renders the same as the input. The builder methods supply definition unions, one per
 * branch plus a second constant-list branch, and two property bags. The test method builds an
 * exception and a version struct inline. dump turns each value into a string by reflection,
 * recursing through arrays and instance fields. Any field or union branch a helper loses therefore
 * changes the compared text.
 */
package oracle.express.idl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressModule.DomainEnum;
import oracle.express.idl.ExpressModule.ErrorClassEnum;
import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ErrorTypeEnum;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListValuesUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

import org.junit.Test;

/**
 * Job 18: the structures the remote jobs send, carried through both SQL forms and back, so a helper
 * that drops a field or a branch changes what comes back.
 */
public class SqlFormsTest
{
   @Test
   public void structuresSurviveBothForms()
   {
      // Comparing dump strings means a value lost at any depth makes the strings differ, and
      // assertEquals then shows both renderings side by side.
      DefinitionUnion[] definitions = definitionOfEachBranch();
      assertEquals(dump(definitions), dump(DefinitionSequenceHelper.SQL2Java(DefinitionSequenceHelper.Java2SQL(definitions))));
      // The 92010 pair is a separate conversion path, so it is checked against the same input
      // independently of the first pair.
      assertEquals(dump(definitions), dump(DefinitionSequenceHelper.SQL2Java92010(DefinitionSequenceHelper.Java2SQL92010(definitions))));

      MetadataPropertyBagUnion[] bags = bags();
      assertEquals(dump(bags), dump(MetadataPropertyBagSequenceHelper.SQL2Java(MetadataPropertyBagSequenceHelper.Java2SQL(bags))));
      assertEquals(dump(bags), dump(MetadataPropertyBagSequenceHelper.SQL2Java92010(MetadataPropertyBagSequenceHelper.Java2SQL92010(bags))));

      // ExpressException is a Throwable, and dump stops at Throwable, so only its own fields are
      // compared and not the stack trace or message inherited from the Throwable classes.
      ExpressException exception = new ExpressException();
      exception.errorClass = ErrorClassEnum.GENERAL;
      exception.errorDescriptions = new ErrorDescriptionStruct[] {new ErrorDescriptionStruct()};
      exception.errorDescriptions[0].message = "no such object";
      exception.errorDescriptions[0].source = "server";
      exception.errorDescriptions[0].domain = DomainEnum.SERVER;
      exception.errorDescriptions[0].errorType = ErrorTypeEnum.ERROR;
      assertEquals(dump(exception), dump(ExpressExceptionHelper.SQL2Java(ExpressExceptionHelper.Java2SQL(exception))));
      assertEquals(dump(exception), dump(ExpressExceptionHelper.SQL2Java92010(ExpressExceptionHelper.Java2SQL92010(exception))));

      // Both numbers are nonzero, so a field that came back at its default value would not match.
      VersionInfoStruct version = new VersionInfoStruct();
      version.majorVersion = 9;
      version.minorVersion = 2;
      assertEquals(dump(version), dump(VersionInfoStructHelper.SQL2Java(VersionInfoStructHelper.Java2SQL(version))));
      assertEquals(dump(version), dump(VersionInfoStructHelper.SQL2Java92010(VersionInfoStructHelper.Java2SQL92010(version))));
   }

   /**
    * Index 0 to 11 each use a different branch setter of DefinitionUnion. Index 12 repeats the
    * constant-list branch with the other ConstantListValuesUnion branch, so both inner branches of
    * the constant list are covered too.
    */
   private static DefinitionUnion[] definitionOfEachBranch()
   {
      DefinitionUnion[] unions = new DefinitionUnion[13];
      // Every slot needs its own union object before a branch setter can be called on it.
      for (int i = 0; i < unions.length; i++)
         unions[i] = new DefinitionUnion();
      unions[0].idOnly("plain");
      unions[1].hiddenDefinition(metadata("hidden"));
      unions[2].metadataPropertyDefinition(metadata("property"));
      // The constant list carries a nested union: here the literals branch, holding a
      // DataSequenceUnion of wide strings. At index 12 the sequenceIndices branch is used.
      ConstantListValuesUnion literals = new ConstantListValuesUnion();
      DataSequenceUnion strings = new DataSequenceUnion();
      strings.wstringValues(new String[] {"a", "b"});
      literals.literals(strings);
      unions[3].constantListDefinition(constantList("literals", literals));
      RangeDefinitionStruct range = new RangeDefinitionStruct();
      range.id = "range";
      range.startIndex = 1;
      range.endIndex = 2;
      unions[4].rangeDefinition(range);
      // Four branches share BaseOnlyDefinitionStruct. Each gets its own id and base index (1 to
      // 4), so the dump shows which struct a helper returned under which branch.
      unions[5].aliasDefinition(baseOnly("alias", 1));
      unions[6].distinctDefinition(baseOnly("distinct", 2));
      JoinDefinitionStruct join = new JoinDefinitionStruct();
      join.id = "join";
      join.baseIndex = 1;
      join.joineeIndex = 2;
      join.comparisonIndex = 3;
      // visible is set to true, so a helper that drops it, leaving false, produces a different
      // dump.
      join.comparisonRule = ComparisonRuleEnum.REMOVE;
      join.visible = true;
      unions[7].joinDefinition(join);
      unions[8].extractDefinition(baseOnly("extract", 3));
      unions[9].positionDefinition(baseOnly("position", 4));
      ValueDefinitionStruct value = new ValueDefinitionStruct();
      value.id = "value";
      value.baseIndex = 5;
      value.inputIndex = 6;
      unions[10].valueDefinition(value);
      DynamicDefinitionStruct dynamic = new DynamicDefinitionStruct();
      dynamic.id = "dynamic";
      dynamic.currentIndex = 7;
      unions[11].dynamicDefinition(dynamic);
      ConstantListValuesUnion indices = new ConstantListValuesUnion();
      indices.sequenceIndices(new short[] {3, 4});
      unions[12].constantListDefinition(constantList("indices", indices));
      return unions;
   }

   /**
    * The first bag holds three properties, each using a different MetadataPropertyValuesUnion
    * branch: literals, mdmObjects and fundamentalMetadataObjects. The second bag uses the notFound
    * branch instead of properties.
    */
   private static MetadataPropertyBagUnion[] bags()
   {
      MetadataPropertyStruct[] properties = new MetadataPropertyStruct[3];
      for (int i = 0; i < properties.length; i++)
      {
         properties[i] = new MetadataPropertyStruct();
         properties[i].values = new MetadataPropertyValuesUnion();
      }
      properties[0].id = "Mdm.Name";
      DataSequenceUnion name = new DataSequenceUnion();
      name.wstringValues(new String[] {"PRODUCT"});
      properties[0].values.literals(name);
      properties[1].id = "Mdm.Dimensions";
      properties[1].values.mdmObjects(new String[] {"TIME", "PRODUCT"});
      properties[2].id = "Mdm.Type";
      properties[2].values.fundamentalMetadataObjects(new String[] {"String"});
      MetadataPropertyBagUnion[] bags = {new MetadataPropertyBagUnion(), new MetadataPropertyBagUnion()};
      bags[0].properties(properties);
      // true rather than false, so a lost flag shows up as a difference.
      bags[1].notFound(true);
      return bags;
   }

   /**
    * The persistent id is derived from the id: "hidden" gives "hidden.persistent". The hidden and
    * property definitions therefore carry distinct strings.
    */
   private static MetadataDefinitionStruct metadata(String id)
   {
      MetadataDefinitionStruct struct = new MetadataDefinitionStruct();
      struct.id = id;
      struct.metadataProviderId = "provider";
      struct.persistentId = id + ".persistent";
      return struct;
   }

   private static ConstantListDefinitionStruct constantList(String id, ConstantListValuesUnion values)
   {
      ConstantListDefinitionStruct struct = new ConstantListDefinitionStruct();
      struct.id = id;
      struct.values = values;
      return struct;
   }

   /**
    * The index is narrowed to short. The values passed here (1 to 4) fit, so the cast does not
    * change them.
    */
   private static BaseOnlyDefinitionStruct baseOnly(String id, int baseIndex)
   {
      BaseOnlyDefinitionStruct struct = new BaseOnlyDefinitionStruct();
      struct.id = id;
      struct.baseIndex = (short) baseIndex;
      return struct;
   }

   /** Every field of the value, deeply, with union discriminators and branches. */
   private static String dump(Object value)
   {
      // Leaves are rendered with String.valueOf: null, strings, numbers, booleans, and any class
      // whose name ends in "Enum". For the enum classes the text is whatever their toString
      // returns.
      if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
          || value.getClass().getName().endsWith("Enum"))
         return String.valueOf(value);
      StringBuffer sb = new StringBuffer();
      // Arrays render each element followed by a comma, e.g. String[] {"a", "b"} gives "[a,b,]".
      // For a primitive array such as short[] {3, 4}, Array.get boxes each element to a Short,
      // which takes the Number branch and gives "[3,4,]".
      if (value.getClass().isArray())
      {
         sb.append('[');
         for (int i = 0; i < Array.getLength(value); i++)
            sb.append(dump(Array.get(value, i))).append(',');
         return sb.append(']').toString();
      }
      // Other objects render as the simple class name and then name=value for each instance field,
      // which for a union includes its discriminator and branch fields.
      sb.append(value.getClass().getSimpleName()).append('{');
      try
      {
         // The walk climbs superclasses so inherited fields are included. It stops at Object, or
         // at Throwable for exception types.
         for (Class c = value.getClass(); c != Throwable.class && c != Object.class; c = c.getSuperclass())
         {
            Field[] fields = c.getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
               // Static fields belong to the class rather than the value and would add the same
               // text to both sides.
               if (Modifier.isStatic(fields[i].getModifiers()))
                  continue;
               // Without setAccessible, reading a private or package field from this class would
               // throw IllegalAccessException.
               fields[i].setAccessible(true);
               sb.append(fields[i].getName()).append('=').append(dump(fields[i].get(value))).append(' ');
            }
         }
      }
      catch (IllegalAccessException e)
      {
         // The checked exception is wrapped so dump can be called inside assertEquals arguments
         // without a throws clause; the test then fails with it.
         throw new RuntimeException(e);
      }
      return sb.append('}').toString();
   }
}
