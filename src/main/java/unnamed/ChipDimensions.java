package unnamed;

/** Chip dimensions (Material chips: 12dp horizontal content padding). */
public final class ChipDimensions {
    public static final float horizontalPadding = 12f;

    private ChipDimensions() {
    }
}
