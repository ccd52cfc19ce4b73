package unnamed;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentsheet.state.CustomerState;

public abstract class EmbeddedResultFactory {
    /**
     * Takes the current values of the customer state and the link account at call time. The casts
     * require the holders to be these concrete types.
     */
    public static final EmbeddedActivityResult.Complete createCompleteResult(PaymentSelectionHolder paymentSelectionHolder, CustomerStateHolder customerStateHolder, LinkAccountUpdateHandler linkAccountUpdateHolder, EmbeddedLaunchMode embeddedLaunchMode) {
        return new EmbeddedActivityResult.Complete(null, ((SelectionHandler) paymentSelectionHolder).selection, true, (CustomerState) ((ObservableValue) ((StateHolderImpl) customerStateHolder).customerStateSource.state).getValue(), (LinkAccountUpdate.Value) ((ObservableValue) linkAccountUpdateHolder.linkAccountSource.state).getValue(), null, false, embeddedLaunchMode);
    }
}
