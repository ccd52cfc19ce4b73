/*
 * Shared interpolator instances plus helpers that blend between two values by a fraction.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final CurveInterpolator emphasizedInterpolator = new CurveInterpolator(1);
    public static final CurveInterpolator standardInterpolator = new CurveInterpolator(0);
    public static final CurveInterpolator emphasizedDecelerateInterpolator = new CurveInterpolator(CurveInterpolator.PRESET_CURVE);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return ErrorFactory.interpolate(end, start, fraction, start);
    }

    /**
     * Clamps to start or end outside the input range and otherwise turns value into a fraction:
     * input 10 to 20 with value 15 gives 0.5. Equal bounds never divide by zero, since one of the
     * clamps always catches the value.
     */
    public static float mapRange(float start, float end, float inputStart, float inputEnd, float value) {
        if (value <= inputStart) {
            return start;
        }
        if (value >= inputEnd) {
            return end;
        }
        return lerp(start, end, (value - inputStart) / (inputEnd - inputStart));
    }

    /**
     * Rounds the scaled difference before adding start: fraction 0.25 from 10 to 20 gives
     * round(2.5) = 3, so 13.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
