package unnamed;

import kotlin.jvm.functions.Function1;

public final class EmptyModifier implements ModifierSource {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final ModifierSource then(ModifierSource modifier) {
        return modifier;
    }

    @Override
    public final Object foldIn(SuspendFunction2 operation, Object initial) {
        return initial;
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
