/*
 * Restart block for the app theme. When the composer invokes it, it calls AppSession.appTheme
 * again with the stored colors, typography, shapes, content and masks. The second invoke argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.Colors;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Restarts the app theme. */
public final class ThemeRestartLambda implements Function2 {
    private final Colors colors;
    private final Object typography;
    private final Shapes shapes;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int defaults;

    public ThemeRestartLambda(Colors colors, Object typography, Shapes shapes, ComposableLambdaImpl content, int changed,
            int defaults) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // typography is held as an Object and cast here, so a non-Typography value throws
        // ClassCastException. The changed mask gets bit 1 set before
        // RecomposeScopeImplKt.updateChangedFlags (0 becomes 1), and defaults passes through
        // unchanged.
        AppSession.appTheme(colors, (Typography) typography, shapes, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
