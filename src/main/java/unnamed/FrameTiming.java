package unnamed;

public final class FrameTiming {
    public long startTime;
    public long lastTime;
    public long averageDuration;
    public int frameCount;

    // Blends a new value into a running one: a quarter of the new value, three quarters of the old
    public static long blend(long j, long j2) {
        if (j2 == 0) {
            return j;
        }
        // A zero old value returns the new one whole. blend(100, 200) = 25 + 150 = 175; each
        // quarter is truncated first.
        return j / 4 + j2 / 4 * 3;
    }
}
