package unnamed;

/** One step of a 31-multiplier hash chain. */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds the float's hash to hash, then multiplies by multiplier. */
    public static int addFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
