/*
 * Modifier element holding a transform function and a combining function. then and any are handed
 * to MiscUtils helpers, and foldIn treats this as a single element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ContextElement implements Modifier.Element {
    public final Function1 transform;
    public final Function3 combine;

    public ContextElement(Function1 transform, Function3 combine) {
        this.transform = transform;
        this.combine = combine;
    }

    @Override
    public final Modifier then(Modifier context) {
        return MiscUtils.combineModifiers(this, context);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // The operation is applied exactly once, with this element and the initial value, because
        // there is nothing else to visit.
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return MiscUtils.testPredicate(this, predicate);
    }
}
