/*
 * Restart block for the section title. When the composer invokes it, it calls
 * AppSession.sectionTitle again with the stored text, modifier and masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the section title. */
public final class TitleLambda implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public TitleLambda(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed mask gets bit 1 set before RecomposeScopeImplKt.updateChangedFlags (for
        // example 4 becomes 5). defaults is passed unchanged, and the invoke's second argument is
        // ignored.
        AppSession.sectionTitle(text, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
