/*
 * Content lambda that, when typography is a material Typography, provides its body1 style as the
 * current text style around the content; otherwise it calls the content directly. The kind field
 * is stored but invoke never reads it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;

/** The theme's content under the typography's body text style (kind 0). */
public final class ThemeContentLambda implements Function2 {
    private final int kind;
    private final Object typography;
    private final Object content;

    public ThemeContentLambda(int kind, Object typography, Object content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A null typography or any other type falls through to the plain content call.
        if (typography instanceof Typography) {
            // Both branches pass 0 as the changed mask and ignore the invoke's own changed
            // argument.
            TextKt.ProvideTextStyle(((Typography) typography).getBody1(), (Function2) content, c, 0);
        } else {
            ((Function2) content).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
