package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * A single element that holds a transform and a combine function.
 */
public final class ContextElement implements ContextElementBase {
    public final Function1 transform;
    public final Lambda3 combine;

    public ContextElement(Function1 transform, Lambda3 combine) {
        this.transform = transform;
        this.combine = combine;
    }

    @Override
    public final Modifier plus(Modifier context) {
        return MiscUtils.combineModifiers(this, context);
    }

    @Override
    public final Object fold(Object initial, Lambda2 operation) {
        // Folds as a single element: the operation runs exactly once, with this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return MiscUtils.testPredicate(this, predicate);
    }
}
