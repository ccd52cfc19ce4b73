/*
 * Replays one of two AppSession composables with the modifier and content captured at
 * construction, so the same call can run again when its scope restarts. invoke takes the Composer
 * as its first argument, ignores the second, derives fresh changed flags from the stored mask, and
 * picks the callee from kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Restarts the overlay host (kind 0) or its content (kind 1). */
public final class HostRestartLambda implements Function2 {
    private final Modifier modifier;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final int kind;

    public HostRestartLambda(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed before updateChangedFlags marks the call as forced, so
        // the callee runs instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 goes to overlayHostContent, not only 1.
        if (kind == 0) {
            AppSession.overlayHost(modifier, content, (Composer) composer, flags);
        } else {
            AppSession.overlayHostContent(modifier, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
