package unnamed;

import com.litesuits.orm.LiteOrm;

/**
 * Holds the app's one database. getOrm, getRepository, instance and getReadStateStore all return
 * the same LiteOrm, which initDatabase (re)opens under the given name.
 */
public final class AppUtils {
    private static volatile LiteOrm orm;

    private AppUtils() {
    }

    /** Opens the database named by name; an empty name opens the shared default one. */
    public static synchronized void initDatabase(String name) {
        String dbName = (name == null || name.isEmpty()) ? "share" : name;
        orm = LiteOrm.newSingleInstance(AppContext.instance(), dbName);
        // the shelf view (BeanShelfBook over PrivateBook) lasts one connection: rebuilt on each open
        com.fenvotix.data.domain.BeanShelfBook.createUnionView();
    }

    public static LiteOrm getOrm() {
        if (orm == null) {
            initDatabase(AppContext.instance().getSharedPreferences("setting", 0).getString("db", "share"));
        }
        return orm;
    }

    public static LiteOrm getRepository() {
        return getOrm();
    }

    public static LiteOrm instance() {
        return getOrm();
    }

    public static LiteOrm getReadStateStore() {
        return getOrm();
    }

    /** Big-endian bytes of value. */
    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /**
     * Run once when InitGuard loads (a feature toggle of the analytics SDK) with the default logger
     * configuration; nothing in the tree shows what it sets up, so it does nothing.
     */
    public static void createDefaultStrategy(LoggerConfig config) {
    }

    /**
     * Suspending step SuspendStateMachine re-enters (source, continuation): the first non-empty value of the source.
     * Nothing in the tree builds that state machine or passes a source, so there is no value (null).
     */
    public static Object collectFirstNonEmpty(Object source, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
