// Stand-in for the newer Stripe customer-sheet controller (absent from Stripe 20.47.3): the members FunctionAdapter
// calls. The customer sheet is unavailable in this build: events are ignored and there are no dependencies.
package com.stripe.android.customersheet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class CustomerSheetController {
    public final MutableStateFlow<Object> dependencies = StateFlowKt.MutableStateFlow(null);

    public void handleEvent(Object event) {
    }
}
