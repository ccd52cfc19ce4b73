// Stand-in for the obfuscated newer Stripe payment-sheet view model t70 (absent from Stripe 20.47.3): the members its
// callers use. Payments are unavailable in this build: no wallet state, selections change nothing.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class t70 {
    /** The sheet's event reporter (an AnalyticsReporter). */
    public FlowConfig h;
    /** Whether the wallet buttons are shown. */
    public boolean m;
    private final MutableStateFlow<Object> walletState = StateFlowKt.MutableStateFlow(null);

    /** Wallet state (null: no wallet). */
    public StateFlow<Object> A() {
        return walletState;
    }

    public void C(Object selection) {
    }

    public void H(Object selection) {
    }

    public void i() {
    }
}
