package unnamed;

/** Packed unspecified scale factor (both halves NaN). */
public final class ScaleDefaults {
    public static final long unset = 0x7fc000007fc00000L;

    private ScaleDefaults() {
    }
}
