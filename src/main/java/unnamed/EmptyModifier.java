/*
 * Modifier with no elements, the neutral value for chaining. then returns the other modifier
 * unchanged, both folds return the initial value, any is false and all is true. The single
 * INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Modifier then(Modifier modifier) {
        return modifier;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
