package unnamed;

/** The progress indicator's default stroke width in dp. */
public final class ProgressDefaults {
    public static float strokeWidth = 4.0F;

    private ProgressDefaults() {
    }
}
