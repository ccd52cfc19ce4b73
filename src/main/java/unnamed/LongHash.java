package unnamed;

/** Hash of a packed long value (as Long.hashCode: high and low halves xor-ed). */
public final class LongHash {
    private LongHash() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
