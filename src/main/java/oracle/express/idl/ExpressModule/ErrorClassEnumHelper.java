/*
 * Maps ErrorClassEnum to and from the jpubgen GenErrorClassEnum and the sqlcommon
 * SQLErrorClassEnum, carrying only the integer value. ExpressExceptionHelper calls these to fill
 * or read an exception's errorClass field, pairing Java2SQL with SQL2Java and the 92010 variants
 * with each other.
 */
package oracle.express.idl.ExpressModule;

public class ErrorClassEnumHelper {
	private ErrorClassEnumHelper() {
	}

	// Java to SQL convert //
	public static oracle.express.idl.jpubgen.GenErrorClassEnum Java2SQL(final oracle.express.idl.ExpressModule.ErrorClassEnum arg) {
		oracle.express.idl.jpubgen.GenErrorClassEnum sqlarg = null;
		try {
			sqlarg = new oracle.express.idl.jpubgen.GenErrorClassEnum();
			// When arg is null, the exception is swallowed and the returned object has no value
			// set.
			sqlarg.setValue(new Integer(arg.value()));
		} catch (Exception e) {
		}
		return sqlarg;
	}

	public static oracle.express.idl.sqlcommon.SQLErrorClassEnum Java2SQL92010(final oracle.express.idl.ExpressModule.ErrorClassEnum arg) {
		oracle.express.idl.sqlcommon.SQLErrorClassEnum sqlarg = null;
		try {
			sqlarg = new oracle.express.idl.sqlcommon.SQLErrorClassEnum();
			sqlarg.setValue(new Integer(arg.value()));
		} catch (Exception e) {
		}
		return sqlarg;
	}

	// SQL to Java convert //
	public static oracle.express.idl.ExpressModule.ErrorClassEnum SQL2Java(final oracle.express.idl.jpubgen.GenErrorClassEnum sqlarg) {
		// The default 0 is what from_int sees when sqlarg is null or getValue throws.
		int arg = 0;
		try {
			arg = sqlarg.getValue();
		} catch (Exception e) {
		}
		return oracle.express.idl.ExpressModule.ErrorClassEnum.from_int(arg);
	}

	public static oracle.express.idl.ExpressModule.ErrorClassEnum SQL2Java92010(final oracle.express.idl.sqlcommon.SQLErrorClassEnum sqlarg) {
		int arg = 0;
		try {
			arg = sqlarg.getValue();
		} catch (Exception e) {
		}
		return oracle.express.idl.ExpressModule.ErrorClassEnum.from_int(arg);
	}
}
