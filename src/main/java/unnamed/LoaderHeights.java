package unnamed;

/** Sheet heights of FullPageLoader in dp; nothing in the tree gives values: unspecified (NaN, as Dp.Unspecified). */
public final class LoaderHeights {
    public static final float LARGE_HEIGHT = Float.NaN;
    public static final float DEFAULT_HEIGHT = Float.NaN;

    private LoaderHeights() {
    }
}
