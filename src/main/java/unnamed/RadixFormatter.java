package unnamed;

/** Writes a number in a given radix (the caller masks it to an unsigned value first). */
public final class RadixFormatter {
    private RadixFormatter() {
    }

    public static String formatUnsigned(int radix, long value) {
        return Long.toString(value, radix);
    }
}
