package unnamed;

/** The Android API level read once by reflection; null off Android. */
public final class RuntimeVersion {
    public static final Integer apiLevel = read();

    private RuntimeVersion() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
