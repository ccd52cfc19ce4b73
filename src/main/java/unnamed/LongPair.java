/*
 * Immutable pair of longs with value equality, where EMPTY_PAIR is the shared (0, 0) instance. The
 * first part is compared and hashed through PackedUnit, and the second as a plain long.
 */
package unnamed;

public final class LongPair {
    public static final LongPair EMPTY_PAIR = new LongPair(0L, 0L);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair) {
            LongPair other = (LongPair) obj;
            long otherFirst = other.first;
            if (PackedUnit.equal(this.first, otherFirst)) {
                return this.second == other.second;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = PackedUnit.hash(this.first) * 31;
        long second = this.second;
        // Folds the high word of second into its low word, as Long.hashCode does; for example,
        // second = 5 adds 5 to 31 times the hash of first.
        return (int) (second ^ second >>> 32) + result;
    }
}
