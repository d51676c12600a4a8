/*
 * Converts arrays of ErrorDescriptionStruct to and from SQL sequence objects and hands each
 * element to ErrorDescriptionStructHelper. The jpubgen path uses GenErrorDescriptionSequence
 * directly. The 92010 path reaches SQLErrorDescriptionSequence only through reflection, because
 * that class may either wrap an inner array type behind getSeq/setSeq or be the array type itself.
 * init92010 resolves the classes, methods and constructor once into static fields, and every 92010
 * method checks the init flag before using them. SQL2Java92010 may also fill seqClass lazily from
 * the object it receives.
 */
package oracle.express.idl.ExpressModule;

public class ErrorDescriptionSequenceHelper {
	// for SQLErrorDescriptionSequence
	private static boolean is92010Inited = false;
	/**
	 * The wrapper sequence class. It is null when SQLErrorDescriptionSequence has no getSeq, and
	 * in that case arrayClass is that class itself.
	 */
	private static Class seqClass = null;
	/**
	 * The class that holds the element array and offers length(), getElement(long) and a
	 * constructor taking SQLErrorDescriptionStruct[].
	 */
	private static Class arrayClass = null;
	private static java.lang.reflect.Method getSeqMethod = null;
	private static java.lang.reflect.Method lengthMethod = null;
	private static java.lang.reflect.Method getElementMethod = null;
	private static java.lang.reflect.Method setSeqMethod = null;
	private static java.lang.reflect.Constructor arrayConstructor = null;

	private ErrorDescriptionSequenceHelper() {
	}

	// Java to SQL convert //
	public static oracle.express.idl.jpubgen.GenErrorDescriptionSequence Java2SQL(final oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg) {
		oracle.express.idl.jpubgen.GenErrorDescriptionSequence sqlarg = new oracle.express.idl.jpubgen.GenErrorDescriptionSequence();
		oracle.express.idl.jpubgen.GenErrorDescriptionStruct[] sqlseq = null;

		try {
			sqlseq = new oracle.express.idl.jpubgen.GenErrorDescriptionStruct[arg.length];
			for (int i = 0; i < arg.length; i++) {
				sqlseq[i] = oracle.express.idl.ExpressModule.ErrorDescriptionStructHelper.Java2SQL(arg[i]);
			}
			sqlarg.setArray(sqlseq);
		} catch (Exception e) {
		}

		return sqlarg;
	}

	/**
	 * Builds the bare array form first. If a wrapper class is known, it creates a no-argument
	 * instance and passes the array in through setSeq. Otherwise the bare array object is returned
	 * unchanged.
	 */
	public static Object Java2SQL92010(final oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg) {
		Object seq = Java2SQL92010INARG(arg);
		try {
			Object tmpSeq = seq;
			if (seqClass != null) {
				seq = seqClass.newInstance();
				setSeqMethod.invoke(seq, tmpSeq);
			}
		} catch (Exception e) {
		}
		return seq;
	}

	/**
	 * Returns the bare array-class object without any wrapper, or null if any conversion step
	 * throws.
	 */
	public static Object Java2SQL92010INARG(final oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg) {
		if (!is92010Inited) {
			init92010();
		}

		Object array = null;
		Object seq = null;
		try {
			oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct[] sqlseq = new oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct[arg.length];
			for (int i = 0; i < arg.length; i++) {
				sqlseq[i] = oracle.express.idl.ExpressModule.ErrorDescriptionStructHelper.Java2SQL92010(arg[i]);
			}
			// The struct array goes in as the single element of an Object[], so the reflective
			// constructor receives it as its one argument.
			seq = arrayConstructor.newInstance(new Object[] { sqlseq });
		} catch (Exception e) {
		}
		return seq;
	}

	// SQL to Java convert //
	public static oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] SQL2Java(final oracle.express.idl.jpubgen.GenErrorDescriptionSequence sqlarg) {
		oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg = null;
		try {
			// A null sqlarg throws here, so arg stays null. length() is called again on every loop
			// check.
			arg = new oracle.express.idl.ExpressModule.ErrorDescriptionStruct[sqlarg.length()];
			for (int i = 0; i < sqlarg.length(); i++) {
				arg[i] = oracle.express.idl.ExpressModule.ErrorDescriptionStructHelper.SQL2Java(sqlarg.getElement(i));
			}
		} catch (Exception e) {
		}
		return arg;
	}

	/**
	 * Takes an already extracted Object[] whose elements must be GenErrorDescriptionStruct. A
	 * failed cast stops the loop and returns the array with the remaining slots null.
	 */
	public static oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] SQL2Java(final Object[] sqlseq) {
		oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg = null;
		try {
			arg = new oracle.express.idl.ExpressModule.ErrorDescriptionStruct[sqlseq.length];
			for (int i = 0; i < sqlseq.length; i++) {
				arg[i] = oracle.express.idl.ExpressModule.ErrorDescriptionStructHelper.SQL2Java((oracle.express.idl.jpubgen.GenErrorDescriptionStruct)sqlseq[i]);
			}
		} catch (Exception e) {
		}
		return arg;
	}

	public static oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] SQL2Java92010(Object sqlobj) {
		if (!is92010Inited) {
			init92010();
		}

		oracle.express.idl.ExpressModule.ErrorDescriptionStruct[] arg = null;
		try {
			// if belongs to SQLErrorDescriptionSequence
			// class, then call getSeq() to get sequence object
			Object sqlseq = sqlobj;
			// Any object that is not of arrayClass is treated as the wrapper. If init92010 found
			// no wrapper class, the wrapper's class and its getSeq/setSeq methods are captured
			// here from the object's own class.
			if (!sqlobj.getClass().equals(arrayClass)) {
				if (seqClass == null) {
					seqClass = sqlobj.getClass();
					getSeqMethod = seqClass.getMethod("getSeq", null);
					setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass });
				}
				sqlseq = getSeqMethod.invoke(sqlobj, null);
			}

			// length() comes back boxed as an Integer. getElement was looked up with a long
			// parameter, so each index is boxed as a Long.
			int len = ((Integer)lengthMethod.invoke(sqlseq, null)).intValue();
			arg = new oracle.express.idl.ExpressModule.ErrorDescriptionStruct[len];
			for (int i = 0; i < len; i++) {
				arg[i] = oracle.express.idl.ExpressModule.ErrorDescriptionStructHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct)getElementMethod.invoke(sqlseq, new Object[] { new Long(i) }));
			}
		} catch (Exception e) {
		}
		return arg;
	}

	private static void init92010() {
		try {
			seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLErrorDescriptionSequence");
			try {
				// A missing getSeq is expected here; it marks SQLErrorDescriptionSequence as the
				// array class itself.
				getSeqMethod = seqClass.getMethod("getSeq", null);
			} catch (Exception e) {
				getSeqMethod = null;
			}
			if (getSeqMethod == null) {
				arrayClass = seqClass;
				seqClass = null;
			} else {
				arrayClass = getSeqMethod.getReturnType();
			}
			lengthMethod = arrayClass.getMethod("length", null);
			getElementMethod = arrayClass.getMethod("getElement", new Class[] { Long.TYPE });
			// The JVM array descriptor yields the SQLErrorDescriptionStruct[] class, which is
			// needed to find the array constructor.
			Class saDescClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLErrorDescriptionStruct;");
			if (getSeqMethod != null) {
				setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass });
			}
			arrayConstructor = arrayClass.getConstructor(new Class[] { saDescClass });
		} catch (Exception e) {
			// Any lookup failure is rethrown as OlapiException, and is92010Inited stays false, so
			// the next 92010 call runs init again.
			throw new oracle.express.idl.util.OlapiException(e.toString(), e.getMessage());
		}
		is92010Inited = true;
	}
}
