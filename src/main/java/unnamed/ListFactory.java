package unnamed;

/** Shared small helpers; formatFloat prints a float with one decimal digit, rounding half up. */
public final class ListFactory {
    private ListFactory() {
    }

    public static String formatFloat(float value) {
        float pow = 10f;
        float shifted = value * pow;
        float decimal = shifted - (int) shifted;
        int roundedShifted = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(roundedShifted / pow);
    }

    /** Dagger provider bound by the address element component; nothing shows what it provides (null, neutral). */
    public static final javax.inject.Provider PROVIDER = () -> null;
}
