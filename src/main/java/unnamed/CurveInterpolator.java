/*
 * Picks one androidx.interpolator curve from kind in the constructor and sends each
 * getInterpolation call to it, so the curve stays fixed for the object's life.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The merged lookup-table interpolators by kind: 1 fast-out-slow-in, 0 fast-out-linear-in,
 * PRESET_CURVE (2) linear-out-slow-in (androidx.interpolator's curves).
 */
public final class CurveInterpolator implements Interpolator {
    public static final int PRESET_CURVE = 2;

    public final int kind;
    private final Interpolator curve;

    public CurveInterpolator(int kind) {
        this.kind = kind;
        // Any kind other than 0 or 1 reaches the default branch; for example kind 7 acts exactly
        // like PRESET_CURVE.
        switch (kind) {
            case 0:
                curve = new FastOutLinearInInterpolator();
                break;
            case 1:
                curve = new FastOutSlowInInterpolator();
                break;
            default:
                curve = new LinearOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Input goes unchanged to the chosen curve; with kind 1 the value comes from
        // fast-out-slow-in.
        return curve.getInterpolation(input);
    }
}
