/*
 * Builds a Modifier inside a composition. It keeps one MutableInteractionSource for this call site
 * across recompositions and uses it first to get ok3.a's modifier, then to chain an mo6 element
 * carrying the stored flags, theme and click callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class MemoizedContentLambda implements Function3 {
    public final boolean allowNavigation;
    public final boolean showBackButton;
    public final Function0 onClick;
    public final md6 theme;
    public final sk3 stateHolder;

    public MemoizedContentLambda(final sk3 stateHolder, final boolean allowNavigation, final boolean showBackButton, final md6 theme, final Function0 onClick) {
        this.stateHolder = stateHolder;
        this.allowNavigation = allowNavigation;
        this.showBackButton = showBackButton;
        this.theme = theme;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier modifierSource = (Modifier) o;
        // The third argument is read as a Number and discarded; a non-Number throws
        // ClassCastException.
        final Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        ComposerImpl b = (ComposerImpl) composer;
        // This call and b.p(false) before the return bracket the stored value, and they must stay
        // paired on every path.
        b.X(-1525724089);
        // A new MutableInteractionSource is made only when b.L() yields Composer.a, and it is then handed to b.g0. The
        // same key is given to both ok3.a and mo6.
        Object cached = b.L();
        if (cached == Composer.a) {
            cached = new MutableInteractionSource();
            b.g0(cached);
        }
        final MutableInteractionSource nodeKey = (MutableInteractionSource) cached;
        final Modifier base = ok3.a(nodeKey, this.stateHolder);
        final Modifier result = base.b(new mo6(this.allowNavigation, nodeKey, null, false, this.showBackButton, this.theme, this.onClick));
        b.p(false);
        return result;
    }
}
