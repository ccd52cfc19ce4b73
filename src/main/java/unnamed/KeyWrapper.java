package unnamed;

/** Cache key over an EntryKey: equal when the wrapped keys are equal. */
public final class KeyWrapper {
    public final EntryKey key;

    public KeyWrapper(EntryKey key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyWrapper && java.util.Objects.equals(key, ((KeyWrapper) other).key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
