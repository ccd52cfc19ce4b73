/*
 * Holds the arguments of one progress-indicator call so that, when Compose invokes it with a
 * composer, it calls AppSession.progressIndicator again with the same modifier, colors, stroke
 * width and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts the progress indicator. */
public final class ProgressLambda implements Function2 {
    private final Modifier modifier;
    private final long color;
    private final float strokeWidth;
    private final long trackColor;
    private final int changed;
    private final int defaults;

    public ProgressLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed is passed with its lowest bit set and run
        // through updateChangedFlags, while defaults goes through as stored.
        AppSession.progressIndicator(strokeWidth, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color,
                trackColor, (Composer) composer, modifier);
        // Function2 needs an Object result, so the call ends with Unit.
        return Unit.INSTANCE;
    }
}
