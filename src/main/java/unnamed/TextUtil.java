package unnamed;

/** String helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** prefix followed by the value, e.g. (404, "HTTP ") gives "HTTP 404". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
