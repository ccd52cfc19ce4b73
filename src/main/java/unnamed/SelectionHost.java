package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder of the callback that receives each saved payment selection (SavedSelectionCollector
 * forwards every collected PaymentSelection.Saved to it).
 */
public final class SelectionHost {
    public final Function1 onSavedSelection;

    public SelectionHost(Function1 onSavedSelection) {
        this.onSavedSelection = onSavedSelection;
    }
}
