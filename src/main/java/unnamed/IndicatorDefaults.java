package unnamed;

/** Defaults of the text field indicator animation. */
public final class IndicatorDefaults {
    public static final SubjectFactory curve = new SubjectFactory();

    private IndicatorDefaults() {
    }
}
