/*
 * Keeps every argument of one RadioIcon call in final fields. invoke casts its first argument to
 * Composer, ignores the second, and runs RadioIcon again with these stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of RadioIconKt.RadioIcon: recomposes it with the same arguments. */
public final class BrowserLauncher implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public BrowserLauncher(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the low flag bit before updateChangedFlags derives the flags for this
        // repeat call. defaults passes through unchanged.
        RadioIconKt.RadioIcon(painter, contentDescription, modifier, tint, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
