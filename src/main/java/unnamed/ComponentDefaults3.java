/*
 * Composable body that either runs the wrapped content or skips its group. kind, colors, shapes
 * and dimensions are stored, but invoke reads only content.
 */
package unnamed;

import androidx.compose.material.Shapes;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of ComponentDefaults.ComponentImpl under its provided locals, by kind: 15 runs the content. */
public final class ComponentDefaults3 implements Function2 {
    private final int kind;
    private final ContentColors colors;
    private final Shapes shapes;
    private final Dimensions dimensions;
    private final Function2 content;

    public ComponentDefaults3(int kind, ContentColors colors, Shapes shapes, Dimensions dimensions, Function2 content) {
        this.kind = kind;
        this.colors = colors;
        this.shapes = shapes;
        this.dimensions = dimensions;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The content runs unless the low two bits equal 2 and the composer allows a skip. For
        // example, changed 2 may skip, while 0 or 3 always run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passing 0 as changed leaves the skip decision to the content itself.
            content.invoke(composer, 0);
        } else {
            // Skipping jumps to the end of the group, so the previously emitted output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
