package unnamed;

/** Equality and hash of a long packed into one value. */
public final class PackedUnit {
    private PackedUnit() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
