package unnamed;

/** A boxed packed color value; TRANSPARENT is the packed transparent color. */
public final class ColorBox {
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorBox(long value) {
        this.value = value;
    }

    /** The packed color. */
    public long value() {
        return value;
    }

    public static long withAlpha(float alpha, int defaults, long color) {
        return ComposeBridge.withAlpha(color, alpha);
    }
}
