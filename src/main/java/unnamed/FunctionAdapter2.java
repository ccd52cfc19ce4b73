package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Payment form callbacks on a FormSession. Kind 0 is the form controller's selection updater: the
 * selection goes to the session's selection holder (a SelectionHandler). Kind 1 gets the selected
 * payment method code; nothing in the tree shows what it does, so it does nothing.
 */
public final class FunctionAdapter2 implements Function1 {
    public final FormSession session;
    public final int kind;

    public FunctionAdapter2(FormSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            ((SelectionHandler) session.selectionTarget).updateSelection((PaymentSelection) value);
        }
        return Unit.INSTANCE;
    }
}
