package unnamed;

/** Unsigned-long value helpers. */
public final class ULongValues {
    private ULongValues() {
    }

    /** ULong.hashCode: the hash of the 64 bits. */
    public static int hashOf(long value) {
        return Long.hashCode(value);
    }
}
