/*
 * Bundles three one-argument callbacks in one class, picked by kind. Kind 0 clamps the float into
 * a range and publishes it as a progress-range semantics property. Kind 1 draws the content and
 * then a line along its bottom edge. Kind 2 turns frame times into play time for a Transition. The
 * float is a value, a width or a divisor depending on the kind, and owner must match the cast that
 * kind uses.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Transition;

public final class RangeFunction implements Function1 {
    public final int kind;
    public final float threshold;
    public final Object owner;

    public RangeFunction(Transition stateOwner2, float f) {
        kind = 2;
        this.owner = stateOwner2;
        this.threshold = f;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.threshold;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ValueRange range = (ValueRange) obj2;
                SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver) obj;
                Object companion = ProgressRange.Companion;
                Float f2 = f;
                Float f3 = 0.0f;
                float end = range.endInclusive;
                // Throws when end is below 0 or is NaN, because the clamp target 0..end would be
                // empty.
                if (!(0.0f <= end)) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
                }
                // Both checks use strict comparison, so only values outside the range move; with
                // end 1, an input of 1.5 becomes 1, -0.2 becomes 0, and 0.4 stays 0.4.
                if (range.lessThanOrEquals(f2, f3) && !range.lessThanOrEquals(f3, f2)) {
                    f2 = f3;
                } else if (range.lessThanOrEquals(end, f2) && !range.lessThanOrEquals(f2, end)) {
                    f2 = end;
                }
                float clamped = f2.floatValue();
                ProgressRange progressRange = new ProgressRange(clamped, range);
                KProperty[] properties = ComposeUtils.properties;
                AccessibilityKey accessibilityKey = AccessibilityKeys.progressRange;
                KProperty property = ComposeUtils.properties[1];
                composeScope.set(accessibilityKey, progressRange);
                return unit;
            case 1:
                BorderSpec border = (BorderSpec) obj2;
                LayerDrawScope scope = (LayerDrawScope) obj;
                // Content is drawn first so that the border line lands on top of it; a width of 0
                // draws content only.
                scope.drawContent();
                CanvasParams params = scope.canvasParams;
                if (!DpCompare.equal(f, 0.0f)) {
                    float density = params.density();
                    SizeHolder sizeHolder = params.sizeHolder;
                    float strokeWidth = density * f;
                    // The low 32 bits of the packed size are read as the height. Subtracting half
                    // the stroke keeps the whole stroke inside the bounds; for example, density 2
                    // and width 1 give a 2 px stroke at y 99 when the height is 100.
                    float y = Float.intBitsToFloat((int) (sizeHolder.packedSize() & 4294967295L)) - strokeWidth / 2;
                    PaintBrush brush = border.brush;
                    // Offsets pack x in the high 32 bits and y in the low 32 bits, so the line
                    // runs from (0, y) to (width, y).
                    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                    long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (sizeHolder.packedSize() >> 32)));
                    DrawUtils.drawLineDefault(scope, brush, start, Float.floatToRawIntBits(y) & 4294967295L | widthBits << 32, strokeWidth, 0.0f, 496);
                }
                return unit;
            default:
                Transition stateOwner22 = (Transition) obj2;
                long frameTime = (Long) obj;
                boolean seeking = stateOwner22.isSeeking();
                LongCell startTime = stateOwner22.startTime;
                // Frames that arrive while seeking are ignored. The first frame after that
                // replaces the MIN_VALUE sentinel with its own time and marks the transition
                // running.
                if (!seeking) {
                    if (startTime.get() == Long.MIN_VALUE) {
                        startTime.set(frameTime);
                        StateHandle handle = (StateHandle) stateOwner22.running.state;
                        ((MutableState) handle).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.get();
                    if (f != 0.0f) {
                        // A nonzero float divides the elapsed time before rounding; for example,
                        // 1000 elapsed with a float of 2 gives a play time of 500. The second
                        // argument to onPlayTimeChanged is true only when the float is 0.
                        playTime = Rounding.round((double) playTime / f);
                    }
                    stateOwner22.setPlayTime(playTime);
                    stateOwner22.onPlayTimeChanged(playTime, f == 0.0f ? true : z);
                }
                return unit;
        }
    }

    /**
     * The caller picks the kind directly; 0 expects a ValueRange owner, 1 a BorderSpec, and
     * anything else a Transition.
     */
    public RangeFunction(float f, Object obj, int i) {
        this.kind = i;
        this.threshold = f;
        this.owner = obj;
    }
}
