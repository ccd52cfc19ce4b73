package unnamed;

/** Builds RoundRects whose four corners share one packed radius. */
public final class RoundRectBuilders {
    private RoundRectBuilders() {
    }

    public static RoundRect roundRect(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
