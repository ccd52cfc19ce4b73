// Form field change action bound to the form interactor: kind 9 passes (field values, payment method code) to onFormFieldValuesChanged.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldChangeReference implements Function0, Function1, Function2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    public FieldChangeReference(Object receiver, int kind) {
        this(0, receiver, null, null, null, 0, kind);
    }

    /** A bound reference to receiver's method name (arity and flags as Kotlin function references carry them). */
    public FieldChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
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
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 9) {
            ((FormInteractor) receiver).onFormFieldValuesChanged(first, (String) second);
        }
        return Unit.INSTANCE;
    }
}
