/*
 * A Function2 that re-runs the lazy list composable with the arguments captured at construction.
 * invoke casts its first argument to a Composer and ignores the second. It then passes every
 * captured value to AppSession.lazyList and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the lazy list. */
public final class ListRestartLambda implements Function2 {
    private final Modifier modifier;
    private final ScrollState state;
    private final PaddingSpec contentPadding;
    private final ArrangementSpec arrangement;
    private final AlignmentSpec alignment;
    private final ScrollBehavior behavior;
    private final boolean enabled;
    private final OverscrollSpec overscroll;
    private final Function1 content;
    /**
     * Change flags of the original call, reused by invoke for the restarted call.
     */
    private final int changed;
    private final int defaults;

    public ListRestartLambda(Modifier modifier, ScrollState state, PaddingSpec contentPadding, ArrangementSpec arrangement,
            AlignmentSpec alignment, ScrollBehavior behavior, boolean enabled, OverscrollSpec overscroll,
            Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.enabled = enabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 with changed | 1 before updateChangedFlags marks the restarted call for
        // it. Arguments are passed in lazyList's parameter order, not in field order.
        AppSession.lazyList(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, arrangement, alignment,
                (Composer) composer, behavior, state, modifier, overscroll, contentPadding, content, enabled);
        return Unit.INSTANCE;
    }
}
