package unnamed;

/** One mouse-wheel step: the packed offset it scrolls by, and whether the direction is inverted. */
public final class WheelDelta {
    public final long offset;
    public final boolean inverted;

    public WheelDelta(long offset, boolean inverted) {
        this.offset = offset;
        this.inverted = inverted;
    }
}
