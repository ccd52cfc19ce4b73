/*
 * Builds strings by plain concatenation, so a null part shows as the text null rather than
 * failing.
 */
package unnamed;

/** String joining helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Takes value before prefix yet puts prefix first: withPrefix(7, "#") gives "#7".
     */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * surround(5, "[", "]") gives "[5]".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
