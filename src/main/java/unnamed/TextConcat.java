/*
 * String helpers built on Java concatenation, in which a null part appears as the text "null".
 */
package unnamed;

/** Joins strings. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Builds prefix + value + suffix. */
    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
