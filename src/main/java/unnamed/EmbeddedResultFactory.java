/*
 * Builds a completed embedded payment result from current state. It takes the selection held by
 * the target, read as a SelectionHandler, and the latest values of the customer-state and
 * Link-account StateFlows, and adds a fixed true flag and the given launch mode.
 */
package unnamed;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.paymentsheet.state.CustomerState;
import kotlinx.coroutines.flow.StateFlow;

public abstract class EmbeddedResultFactory {
    public static final EmbeddedActivityResult.Complete createCompleteResult(SelectionTarget paymentSelectionHolder, CustomerStateHolder customerStateHolder, LinkAccountUpdateHandler linkAccountUpdateHolder, EmbeddedLaunchMode embeddedLaunchMode) {
        // The casts throw if the target is not a SelectionHandler or if a source's state is not a
        // StateFlow.
        return new EmbeddedActivityResult.Complete(null, ((SelectionHandler) paymentSelectionHolder).selection, true, (CustomerState) ((StateFlow) customerStateHolder.source.state).getValue(), (LinkAccountUpdate.Value) ((StateFlow) linkAccountUpdateHolder.linkAccountSource.state).getValue(), null, false, embeddedLaunchMode);
    }
}
