package unnamed;

/** Screen density and font scale with the dp/px/sp conversions (packed sizes and text units as longs). */
public interface PixelDensity {
    long toPx(float px);

    float toDp(int px);

    float divideByDensity(float f);

    float currentFontScale();

    float multiplyByDensity(float f);

    float currentDensity();

    long toSp(float f);

    int spToIntPx(long l);

    float spToPx(long l);

    int roundToPixels(float f);

    long convertPacked(long l);

    long revertPacked(long l);

    float floatFromPacked(long l);
}
