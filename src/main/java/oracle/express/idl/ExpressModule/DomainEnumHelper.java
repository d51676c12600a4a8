/*
 * Converts a DomainEnum to and from its two SQL object forms, the jpubgen GenDomainEnum and the
 * sqlcommon SQLDomainEnum, by copying only the enum's integer value. The Java2SQL methods wrap
 * arg.value() in a new object, and the SQL2Java methods read getValue() back and rebuild the enum
 * through from_int.
 */
package oracle.express.idl.ExpressModule;

public class DomainEnumHelper {
	private DomainEnumHelper() {
	}

	// Java to SQL convert //
	public static oracle.express.idl.jpubgen.GenDomainEnum Java2SQL(final oracle.express.idl.ExpressModule.DomainEnum arg) {
		oracle.express.idl.jpubgen.GenDomainEnum sqlarg = null;
		try {
			sqlarg = new oracle.express.idl.jpubgen.GenDomainEnum();
			// If arg is null, the exception is caught, so the caller gets the new object with no
			// value set instead of an exception.
			sqlarg.setValue(new Integer(arg.value()));
		} catch (Exception e) {
		}
		return sqlarg;
	}

	public static oracle.express.idl.sqlcommon.SQLDomainEnum Java2SQL92010(final oracle.express.idl.ExpressModule.DomainEnum arg) {
		oracle.express.idl.sqlcommon.SQLDomainEnum sqlarg = null;
		try {
			sqlarg = new oracle.express.idl.sqlcommon.SQLDomainEnum();
			sqlarg.setValue(new Integer(arg.value()));
		} catch (Exception e) {
		}
		return sqlarg;
	}

	// SQL to Java convert //
	public static oracle.express.idl.ExpressModule.DomainEnum SQL2Java(final oracle.express.idl.jpubgen.GenDomainEnum sqlarg) {
		// Starts at 0, so a null sqlarg or a failing getValue still reaches from_int, which then
		// receives 0.
		int arg = 0;
		try {
			arg = sqlarg.getValue();
		} catch (Exception e) {
		}
		return oracle.express.idl.ExpressModule.DomainEnum.from_int(arg);
	}

	public static oracle.express.idl.ExpressModule.DomainEnum SQL2Java92010(final oracle.express.idl.sqlcommon.SQLDomainEnum sqlarg) {
		int arg = 0;
		try {
			arg = sqlarg.getValue();
		} catch (Exception e) {
		}
		return oracle.express.idl.ExpressModule.DomainEnum.from_int(arg);
	}
}
