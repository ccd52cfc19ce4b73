/*
 * Holds one invocation of the e-mail suggestion composable, its email, click callback and changed
 * flags, so that Compose can call it again with a composer on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts SignUpComposablesKt.EmailSuggestion with the same arguments. */
public final class EmailSuggestionUpdate implements Function2 {
    public final String email;
    public final Function1 onClick;
    public final int changed;
    public final int kind;

    public EmailSuggestionUpdate(String email, Function1 onClick, int changed, int kind) {
        this.email = email;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 into the saved flags sets their lowest bit, and updateChangedFlags adjusts them
        // before they are passed back.
        SignUpComposablesKt.EmailSuggestion(email, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
