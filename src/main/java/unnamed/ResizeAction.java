/*
 * When invoked with a Composer, calls applyResize with the stored start time and offset and with
 * flags from updateChangedFlags(mode | 1). The second argument is only null-checked, and its value
 * is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResizeAction implements Function2 {
    public final long startTime;
    public final float offset;
    public final int mode;

    public ResizeAction(float offset, int mode, long startTime) {
        float unit = FloatDefaults.UNIT;
        this.startTime = startTime;
        this.offset = offset;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float unit = FloatDefaults.UNIT;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = BookUtils.updateChangedFlags(this.mode | 1);
        ResultUtils.applyResize(this.startTime, this.offset, composer, flags);
        return Unit.INSTANCE;
    }
}
