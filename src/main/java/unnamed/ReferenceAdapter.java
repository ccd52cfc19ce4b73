/*
 * Builds one function-reference object for four payment-form callbacks. The helpers pick the owner
 * class, method name and JVM signature from kind, so reflection and toString describe the right
 * target. invoke switches on the same kind to make the real call on the receiver. Any kind other
 * than 1, 2 or 3 falls to formElementsForCode.
 */
package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument function references of the payment form, by kind: 0 the controller's
 * formElementsForCode (returns the elements), 1 reportFieldInteraction and 2 onSelectPaymentMethod
 * of the analytics reporter, 3 updateSelection of the selection holder. Kinds 1 to 3 return Unit.
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ReferenceAdapter(Object receiver, int kind) {
        // Arity 1 and flags 0 are fixed here. The three helpers must map each kind the same way
        // invoke does, or the reference metadata and the actual call would disagree.
        this(1, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0, kind);
    }

    /**
     * Kind 0 and any unknown kind map to ActionChannel, matching invoke's default branch.
     */
    private static Class ownerFor(int kind) {
        return kind == 1 ? FieldInteractionReporter.class : kind == 2 ? AnalyticsReporter.class
                : kind == 3 ? SelectionHandler.class : ActionChannel.class;
    }

    private static String nameFor(int kind) {
        return kind == 1 ? "reportFieldInteraction" : kind == 2 ? "onSelectPaymentMethod"
                : kind == 3 ? "updateSelection" : "formElementsForCode";
    }

    private static String signatureFor(int kind) {
        // These are JVM descriptors. For example, kind 3 takes a PaymentSelection and returns void
        // (V), while the default kind takes a String and returns a List.
        return kind == 1 ? "reportFieldInteraction(Ljava/lang/String;)V"
                : kind == 2 ? "onSelectPaymentMethod(Ljava/lang/String;)V"
                : kind == 3 ? "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V"
                : "formElementsForCode(Ljava/lang/String;)Ljava/util/List;";
    }

    @Override
    public Object invoke(Object value) {
        // The receiver is cast to the class ownerFor chose for the same kind. A receiver of
        // another type throws ClassCastException.
        switch (kind) {
            case 1:
                ((FieldInteractionReporter) receiver).reportFieldInteraction((String) value);
                return Unit.INSTANCE;
            case 2:
                ((AnalyticsReporter) receiver).onSelectPaymentMethod((String) value);
                return Unit.INSTANCE;
            case 3:
                ((SelectionHandler) receiver).updateSelection((PaymentSelection) value);
                return Unit.INSTANCE;
            // Only this branch returns a real value, the list of form elements for the code. The
            // other branches return Unit.
            default:
                return ((ActionChannel) receiver).formElementsForCode((String) value);
        }
    }
}
