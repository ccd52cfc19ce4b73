package unnamed;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The payment method incentive on display: children is the read-only state flow of it. */
public final class IncentiveWrapper {
    public final MutableStateFlow displayedIncentive;
    public final Object children;

    public IncentiveWrapper(PaymentMethodIncentive incentive) {
        this.displayedIncentive = StateFlowKt.MutableStateFlow(incentive);
        this.children = new EntryChildren(displayedIncentive);
    }
}
