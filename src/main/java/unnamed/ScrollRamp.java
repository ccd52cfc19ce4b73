package unnamed;

/**
 * Ramps an auto-scroll speed up after start and down after stop. Times are in animation
 * milliseconds; stopTime is -1 until stopped.
 */
public final class ScrollRamp {
    public int rampUpDuration;
    public int rampDownDuration;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float targetVelocityY;

    /** The ramp value at currentTime: rising over rampUpDuration, falling after stopTime. */
    public float valueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsed = currentTime - startTime;
            return 0.5f * constrain(elapsed / (float) rampUpDuration, 0.0f, 1.0f);
        }
        long elapsedSinceStop = currentTime - stopTime;
        return (1.0f - stopValue) + stopValue * constrain(elapsedSinceStop / (float) rampDownDuration, 0.0f, 1.0f);
    }

    private static float constrain(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }
}
