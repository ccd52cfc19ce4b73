package unnamed;

/** A level value fixed at base shifted by offset. */
public final class FixedValue implements ImmutableValue {
    public final float offset;
    public final PcValue base;

    public FixedValue(float offset, PcValue base) {
        this.offset = offset;
        this.base = base;
    }

    public FixedValue(int offset, PcValue base) {
        this((float) offset, base);
    }
}
