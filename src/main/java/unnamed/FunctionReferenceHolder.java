/*
 * Function reference that forwards a (values, code) pair to the receiver's
 * onFormFieldValuesChanged, so that method can be passed around as a Kotlin Function2.
 */
package unnamed;

import com.stripe.android.paymentsheet.forms.FormFieldValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Two-argument function reference: the form controller's onFormFieldValuesChanged(values, code). */
public final class FunctionReferenceHolder extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public FunctionReferenceHolder(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * receiver is the instance bound through FunctionReferenceImpl; it must be an ActionChannel,
     * or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object values, Object code) {
        ((ActionChannel) receiver).onFormFieldValuesChanged((FormFieldValues) values, (String) code);
        return Unit.INSTANCE;
    }
}
