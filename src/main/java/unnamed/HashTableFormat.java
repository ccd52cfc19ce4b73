package unnamed;

/** Message formatting for hash-table bounds checks. */
public final class HashTableFormat {
    private HashTableFormat() {
    }

    /** The message followed by the value. */
    public static String formatMessage(int value, String message) {
        return message + value;
    }
}
