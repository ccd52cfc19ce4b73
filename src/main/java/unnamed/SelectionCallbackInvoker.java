/*
 * Defers handing a selection to a callback. With kind 0, invoke passes the holder's displayable
 * saved payment method. With any other kind, it wraps the holder's payment method in a new
 * PaymentSelection.Saved. Both branches return Unit.
 */
package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionCallbackInvoker implements Lambda0 {

    public final int kind;

    public final Function1 callback;

    public final SelectionHolder selectionHolder;

    public SelectionCallbackInvoker(Function1 callback, SelectionHolder selectionHolder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.selectionHolder = selectionHolder;
    }

    @Override // unnamed.Lambda0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read when invoke runs, not when the invoker is built, so later
                // changes to the holder are seen.
                DisplayableSavedPaymentMethod displayableSavedPaymentMethod = this.selectionHolder.displayableSavedPaymentMethod;
                this.callback.invoke(displayableSavedPaymentMethod);
                break;
            default:
                SelectionHolder holder = this.selectionHolder;
                // Only the payment method is supplied; the other two arguments are left null.
                PaymentSelection.Saved saved = new PaymentSelection.Saved(holder.paymentMethod, null, null, 6, null);
                this.callback.invoke(saved);
                break;
        }
        return Unit.INSTANCE;
    }
}
