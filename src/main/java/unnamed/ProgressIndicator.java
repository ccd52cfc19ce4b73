package unnamed;

/** The pull-to-refresh progress circle; ring.offset is its vertical offset in pixels. */
public final class ProgressIndicator {
    public final Ring ring = new Ring();

    /** The spinning ring drawn by the indicator. */
    public static final class Ring {
        public int offset;
    }
}
