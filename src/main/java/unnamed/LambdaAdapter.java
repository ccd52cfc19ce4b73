/*
 * Runs a wrapped composable body under the composer's skip rules. Each call either invokes the
 * content with a zero change mask or skips its group, and returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda body that runs wrapped content (kind 13: the Link theme's content block). */
public final class LambdaAdapter implements Function2<Object, Object, Object> {
    private final Object content;
    private final int kind;

    public LambdaAdapter(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // A value of 2 in (flags & 3) marks the call as skippable; any other value makes the
        // composer run the content.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function2<Object, Object, Object>) content).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
