/*
 * Adapts four composable calls to the two-argument (Composer, Integer) function shape, picking the
 * target by variant and passing the stored flag and callback through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final boolean flag;
    public final int changedFlags;

    /**
     * The first int is the changed flags and the second selects the variant, the reverse of the
     * field order.
     */
    public ContentSwitchLambda(int i, int i2, Function0 callback, boolean z) {
        this.variant = i2;
        this.flag = z;
        this.callback = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // The incoming Integer is only null-checked, through getClass in variants 0 and 1
                // and through intValue in the others; its value is never used.
                num.getClass();
                // The low bit is set on the captured flags before BookUtils.updateChangedFlags, so
                // changedFlags 6 becomes 7 before the conversion.
                int flags = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ToggleRows.row(this.flag, this.callback, composer, flags);
                break;
            case 1:
                num.getClass();
                int flags2 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ToggleRows.item(this.flag, this.callback, composer, flags2);
                break;
            case 2:
                num.intValue();
                int flags3 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeSheetContent.body(this.flag, this.callback, composer, flags3);
                break;
            default:
                num.intValue();
                int flags4 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeSheetContent.header(this.flag, this.callback, composer, flags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
