// Continue/dismiss action of the options list: kind 0 is the options' continue click; kind 1 (the confirmation's dismiss) shows no body at its call site and does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinueReference implements Function0, Function1, Function2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    public ContinueReference(Object receiver, int kind) {
        this(0, receiver, null, null, null, 0, kind);
    }

    /** A bound reference to receiver's method name (arity and flags as Kotlin function references carry them). */
    public ContinueReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((PaymentOptionsSource) receiver).onContinueClick();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return invoke();
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
