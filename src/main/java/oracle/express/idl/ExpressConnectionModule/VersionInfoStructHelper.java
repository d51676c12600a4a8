/*
 * Converts a version pair between the VersionInfoStruct form and two SQL object forms,
 * GenVersionInfoStruct and SQLVersionInfoStruct, in both directions. Each method builds the target
 * object and copies the major and minor fields one at a time through ShortHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenVersionInfoStruct;
import oracle.express.idl.sqlcommon.SQLVersionInfoStruct;
import oracle.express.idl.util.ShortHelper;

public class VersionInfoStructHelper {

	// Handles to JAVA SQL Object's setValues and getLiterals Methods  
	private static Method getValuesMethod = null;
	private static Method setValuesMethod = null;
	private static Method getLiteralsMethod = null;
	private static Method setLiteralsMethod = null;
	
	/*
	 * Static helper only; not meant to be instantiated
	 */
	private VersionInfoStructHelper() {
		
	}
	
	/**
	 * Any exception is swallowed. If construction fails the result is null; if a later step fails
	 * the object is returned partly filled. For example, a null javaObj yields an empty
	 * GenVersionInfoStruct.
	 */
	public static oracle.express.idl.jpubgen.GenVersionInfoStruct Java2SQL(VersionInfoStruct javaObj){
		GenVersionInfoStruct sqlObj = null;
		try {
			sqlObj = new GenVersionInfoStruct();
			sqlObj.setMajorversion(ShortHelper.Java2SQL (javaObj.majorVersion));
			sqlObj.setMinorversion(ShortHelper.Java2SQL (javaObj.minorVersion));
		}
		catch(Exception e) {
			// do nothing
		}
		return sqlObj;
	}

	/**
	 * Same copy as Java2SQL, but it targets SQLVersionInfoStruct and swallows exceptions in the
	 * same way.
	 */
	public static oracle.express.idl.sqlcommon.SQLVersionInfoStruct Java2SQL92010(VersionInfoStruct javaObj){
		SQLVersionInfoStruct sqlObj = null;
		try {
			sqlObj = new SQLVersionInfoStruct();
			sqlObj.setMajorversion(ShortHelper.Java2SQL (javaObj.majorVersion));
			sqlObj.setMinorversion(ShortHelper.Java2SQL (javaObj.minorVersion));
		}
		catch(Exception e) {
			// do nothing
		}
		return sqlObj;
	}
	
	/**
	 * The new VersionInfoStruct is assigned before sqlObj is read, so a null sqlObj returns it
	 * with neither field copied.
	 */
	public static VersionInfoStruct SQL2Java(GenVersionInfoStruct sqlObj){
		VersionInfoStruct javaObj = null;
		try {
			javaObj = new VersionInfoStruct();
			javaObj.majorVersion = ShortHelper.SQL2Java(sqlObj.getMajorversion());
			javaObj.minorVersion = ShortHelper.SQL2Java(sqlObj.getMinorversion());
		}
		catch(Exception e) {
			// do nothing
		}
		return javaObj;
	}
	
	/**
	 * Mirrors SQL2Java for SQLVersionInfoStruct, with the same null and exception behaviour.
	 */
	public static VersionInfoStruct SQL2Java92010(SQLVersionInfoStruct sqlObj){
		VersionInfoStruct javaObj = null;
		try {
			javaObj = new VersionInfoStruct();
			javaObj.majorVersion = ShortHelper.SQL2Java(sqlObj.getMajorversion());
			javaObj.minorVersion = ShortHelper.SQL2Java(sqlObj.getMinorversion());
		}
		catch(Exception e) {
			// do nothing
		}
		return javaObj;
	}
}
