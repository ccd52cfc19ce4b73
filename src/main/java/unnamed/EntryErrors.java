package unnamed;

/** Outlined failure helper: rejects the entry with the given key, message prefix first. */
public final class EntryErrors {
    private EntryErrors() {}

    public static void reject(String key, String prefix) {
        throw new IllegalArgumentException(prefix + key);
    }
}
