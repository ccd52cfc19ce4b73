package unnamed;

/** Scroll defaults: the fling threshold (read but not used by the list). */
public final class ScrollDefaults {
    public static float flingThreshold;

    private ScrollDefaults() {
    }
}
