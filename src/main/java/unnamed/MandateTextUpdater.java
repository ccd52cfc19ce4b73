/*
 * Collects a flow of payment selections and pushes the matching mandate text and its placement
 * into shared mandate state. emit passes each item straight to onSelectionChanged, which casts it
 * to a selection. A null selection clears the text, and only a saved selection can put the mandate
 * above the primary button.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class MandateTextUpdater implements FlowCollector {
    public final MandateState state;

    public MandateTextUpdater(MandateState mandateState) {
        this.state = mandateState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return onSelectionChanged(obj, continuation);
    }

    public final Object onSelectionChanged(Object obj, Continuation continuation) {
        PaymentSelection paymentSelection = (PaymentSelection) obj;
        MandateState mandateState = this.state;
        // The flag provider is invoked on each emission, so the text uses its current value rather
        // than one captured at construction.
        ResolvableString resolvableStringMandateText = paymentSelection != null ? paymentSelection.mandateText(mandateState.mandateSubject, ((Boolean) mandateState.flowFlagProvider.invoke()).booleanValue()) : null;
        PaymentSelection.Saved saved = paymentSelection instanceof PaymentSelection.Saved ? (PaymentSelection.Saved) paymentSelection : null;
        // Selections that are not saved always pass false for the above-the-button placement.
        mandateState.updateMandate(resolvableStringMandateText, saved != null ? saved.getShowMandateAbovePrimaryButton() : false);
        return Unit.INSTANCE;
    }
}
