package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement.Horizontal;

/**
 * Deferred render call for a content block. Mode 0 renders through AppUtilities, any other mode
 * through ContentBlockRenderer. The constructor's flags argument is not stored.
 */
public final class ContentBlockAction implements Function2 {
    public final int mode;
    public final Object target;
    public final Enum type;
    public final long startValue;
    public final long endValue;
    public final Function3 callback;
    public final boolean flag;
    public final Horizontal extra;

    public ContentBlockAction(Object target, Enum type, long startValue, long endValue, Function3 callback, boolean flag, Horizontal extra, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.type = type;
        this.startValue = startValue;
        this.endValue = endValue;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                AppUtilities target = (AppUtilities) this.target;
                ContentPosition type = (ContentPosition) this.type;
                PositionedContent callback = (PositionedContent) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value must be a non-null Integer but is otherwise unused.
                // The render gets flags from BookUtils.updateFlags instead.
                int flags = BookUtils.updateFlags(1769473);
                target.render(type, this.startValue, this.endValue, callback, this.flag, this.extra, composer, flags);
                break;
            default:
                ContentBlockRenderer target2 = (ContentBlockRenderer) this.target;
                ContentSide type2 = (ContentSide) this.type;
                SideContent callback2 = (SideContent) this.callback;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = BookUtils.updateFlags(1769473);
                target2.render(type2, this.startValue, this.endValue, callback2, this.flag, this.extra, composer2, flags2);
                break;
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
