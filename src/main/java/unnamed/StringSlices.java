package unnamed;

/** Kotlin's String.take / takeLast. */
public final class StringSlices {
    private StringSlices() {
    }

    /** The first n characters (all of text when shorter). */
    public static String take(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    /** The last n characters (all of text when shorter). */
    public static String takeLast(int n, String text) {
        int length = text.length();
        return text.substring(length - Math.min(n, length));
    }
}
