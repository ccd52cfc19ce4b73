package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content wrapped by kind (2: a themed button's content, 5: content under a provided text style): each kind
 * runs the wrapped content; called with a receiver scope (as a Function3) it hands the scope on.
 */
public final class ComposableWrapper implements Function2, Function3 {
    public final Object content;
    public final int kind;

    public ComposableWrapper(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return run(scope, (Composer) composer, (Integer) changed);
    }

    private Object run(Object scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (scope != null) {
                ((Function3) content).invoke(scope, composer, 0);
            } else {
                ((Function2) content).invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
