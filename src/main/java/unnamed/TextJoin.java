package unnamed;

/** Joins two values into one string. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
