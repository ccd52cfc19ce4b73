/*
 * Maps a float through the tracker's transform and records in two mutable states whether the
 * result is positive or negative. A NaN input returns 0 and leaves both states untouched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ClampedFloatFunction implements FloatMapper {
    public final DeltaSignTracker target;

    public ClampedFloatFunction(DeltaSignTracker target) {
        this.target = target;
    }

    @Override
    public final float apply(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        DeltaSignTracker tracker = this.target;
        float floatValue = ((Number) tracker.transform.invoke(Float.valueOf(f))).floatValue();
        ((MutableState) tracker.positiveState).setValue(Boolean.valueOf(floatValue > 0.0f));
        ((MutableState) tracker.negativeState).setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
