/*
 * Keeps the column scope, the brand and the changed flags of one SignUpHeader call, so that a
 * recomposition can repeat the call with the composer it is handed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.stripe.android.model.LinkBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SignUpComposablesKt.SignUpHeader with the same arguments. */
public final class SignUpHeaderUpdate implements Function2 {
    public final ColumnScope scope;
    public final LinkBrand linkBrand;
    public final int changed;
    public final int kind;

    public SignUpHeaderUpdate(ColumnScope scope, LinkBrand linkBrand, int changed, int kind) {
        this.scope = scope;
        this.linkBrand = linkBrand;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 into the changed flags sets the force bit, so the restarted header runs its body
        // instead of being skipped.
        SignUpComposablesKt.SignUpHeader(scope, linkBrand, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
