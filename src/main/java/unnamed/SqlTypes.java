/*
 * Checks once, at class load, whether java.sql.Date can be found. If it can, fills static handlers
 * for java.sql.Date and Timestamp plus three adapter factories. Otherwise every one of them is set
 * to null, so callers must check available before using them.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypes {
    public static final boolean available;
    public static SqlDateType dateType;
    public static SqlDateType timestampType;
    public static AtomicTypeAdapterFactory dateFactory;
    public static AtomicTypeAdapterFactory timeFactory;
    public static AtomicTypeAdapterFactory timestampFactory;

    static {
        boolean z;
        try {
            // Only the class lookup is guarded, and ClassNotFoundException is the only failure
            // caught.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException ignored) {
            z = false;
        }
        available = z;
        if (z) {
            dateType = new SqlDateType(0, Date.class);
            timestampType = new SqlDateType(1, Timestamp.class);
            dateFactory = SqlTypeAdapters.DATE;
            timeFactory = SqlTypeAdapters.TIME;
            timestampFactory = SqlAndAtomicTypeAdapter.FACTORY;
        } else {
            dateType = null;
            timestampType = null;
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
