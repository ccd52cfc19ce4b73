/*
 * Composable lambda that draws a label string in a stored text style, skipping its work when
 * Compose reports the inputs unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button label: the text in the given style. */
public final class LabelLambda implements Function3 {
    public final int kind;
    public final String label;
    public final TextStyleSpec style;

    public LabelLambda(int kind, String label, TextStyleSpec style) {
        this.kind = kind;
        this.label = label;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unless the changed bits masked with 0x11 equal 16, the parameters count as changed;
        // shouldExecute weighs that with bit 0 before drawing.
        if (c.shouldExecute((((Integer) changed) & 0x11) != 16, ((Integer) changed) & 1)) {
            TextComposable.plain(label, null, 16L, style.style, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
