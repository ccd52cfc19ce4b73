// Navigation action bound to its receiver: kind 19 opens the update screen of a saved method; kinds 17 and 18 (the options navigator's actions) show no body at their call sites and do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationReference implements Function0, Function1, Function2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    public NavigationReference(Object receiver, int kind) {
        this(0, receiver, null, null, null, 0, kind);
    }

    /** A bound reference to receiver's method name (arity and flags as Kotlin function references carry them). */
    public NavigationReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 19) {
            ((PaymentOptionsSource) receiver).navigateToUpdateScreen(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
