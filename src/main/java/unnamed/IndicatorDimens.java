package unnamed;

/** Sizes of the round selection indicator, in dp. */
public final class IndicatorDimens {
    public static final float strokeWidth = 2.0f;
    public static final float radius = 10.0f;

    private IndicatorDimens() {
    }
}
