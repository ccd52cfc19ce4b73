package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holder of the current payment selection (the implementation behind SelectionTarget; callers also
 * name it SelectionHolder). The selection lives in one state flow: selectionFlow (store.selectionFlow),
 * read-only as holder / selectionState.selection.
 */
public class SelectionHandler implements SelectionTarget {
    public final MutableStateFlow selectionFlow = StateFlowKt.MutableStateFlow(null);
    public final EntryChildren holder = new EntryChildren(selectionFlow);
    public final SelectionHandler store = this;
    public final SelectionHandler selectionState = this;
    public final Object selection = holder;

    public void select(PaymentSelection selection) {
        selectionFlow.setValue(selection);
    }

    public void updateSelection(PaymentSelection selection) {
        select(selection);
    }

    public void onSelection(PaymentSelection selection) {
        select(selection);
    }

    public void invoke(PaymentSelection selection, boolean shouldReset) {
        select(selection);
    }
}
