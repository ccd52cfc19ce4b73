/*
 * Implements the saved-selection controller with minimal behavior. Selecting a saved payment
 * forwards it to the target, while updates and reset do nothing and no checkout session is
 * reported. The selection state is a flow created once in the Idle state, and this class never
 * changes it.
 */
package unnamed;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse;
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class SavedSelectionHolder implements SavedSelectionController {

    public final SelectionTarget target;

    public final EntryChildren selectionState;

    public SavedSelectionHolder(SelectionTarget selectionTarget) {
        this.target = selectionTarget;
        // Idle is the only value this class ever places in the flow.
        this.selectionState = new EntryChildren(StateFlows.create(SavedPaymentMethodSelectionState.Idle.INSTANCE));
    }

    @Override
    public final Object onPaymentMethodsUpdated(PaymentMethod paymentMethod, PaymentMethod paymentMethod2, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The target is cast to SelectionHandler on every call, so a target of another type throws
     * ClassCastException.
     */
    @Override
    public final Object onSavedSelected(PaymentSelection.Saved saved, Continuation continuation) {
        ((SelectionHandler) this.target).select(saved);
        return Unit.INSTANCE;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final StateFlow getSelectionState() {
        return this.selectionState;
    }

    @Override
    public final CheckoutSessionResponse getCheckoutSession() {
        return null;
    }
}
