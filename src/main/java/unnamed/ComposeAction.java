/*
 * Compose-style callback that replays one call to yf1.a with the six values captured at
 * construction, using the Composer passed as its first argument. The second argument is only cast
 * to Integer and null-checked through getClass. Its value is never read, and the changed flags
 * come from the stored flags instead. Every invocation returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeAction implements Function2 {
    public final int id;
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int extra;

    public ComposeAction(int id, String text, Modifier modifier, Function0 onClick, int flags, int extra) {
        this.id = id;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer currentComposer = (Composer) composer;
        ((Integer) integer).getClass();
        // The low bit of the stored flags is always forced on before the value goes to RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        yf1.a(this.id, this.text, this.modifier, this.onClick, currentComposer, changed, this.extra);
        return Unit.INSTANCE;
    }
}
