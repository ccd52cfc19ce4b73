/*
 * Holds every argument of one sp7.c call so the call can run again later with a composer handed in
 * at that time. invoke passes each stored value through unchanged apart from the flags, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements Function2 {
    public final Modifier modifier;
    public final Function1 onItemClick;
    public final cn7 listState;
    public final int padding;
    public final boolean enabled;
    public final boolean reverse;
    public final int maxCount;
    public final int startIndex;
    public final int count;
    public final boolean vertical;
    public final int spacing;
    public final my2 flingBehavior;

    public ContentLambda2(final cn7 listState, final boolean reverse, final int count, final Modifier modifier, final Function1 onItemClick, final int startIndex, final int maxCount, final my2 flingBehavior, final boolean enabled, final boolean vertical, final int spacing, final int padding) {
        this.listState = listState;
        this.reverse = reverse;
        this.count = count;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.startIndex = startIndex;
        this.maxCount = maxCount;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.vertical = vertical;
        this.spacing = spacing;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer: a wrong type throws
        // ClassCastException, a null Integer throws NullPointerException, and the Integer's value
        // is never read.
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // spacing is not a layout value here. With bit 0 forced on it goes through RecomposeScopeImplKt.updateChangedFlags and
        // becomes the changed argument of sp7.c.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.spacing | 0x1);
        // padding goes last, unchanged and without bit 0, after the adjusted flags; the argument
        // order has to match sp7.c's parameter order.
        sp7.c(this.listState, this.reverse, this.count, this.modifier, this.onItemClick, this.startIndex, this.maxCount, this.flingBehavior, this.enabled, this.vertical, composer, changed, this.padding);
        return Unit.INSTANCE;
    }
}
