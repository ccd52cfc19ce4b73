// Action bound to its receiver, chosen by kind: 24 the options' continue click, 28 opening the manage screen; 25 (the confirmation's dismiss) and 29 (the saved methods' select) show no body at their call sites and do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionReference implements Function0, Function1, Function2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    public ActionReference(Object receiver, int kind) {
        this(0, receiver, null, null, null, 0, kind);
    }

    /** A bound reference to receiver's method name (arity and flags as Kotlin function references carry them). */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            ((PaymentOptionsSource) receiver).onContinueClick();
        } else if (kind == 28) {
            ((PaymentOptionsSource) receiver).navigateToManageScreen();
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
