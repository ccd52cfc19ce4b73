package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.List;

/** Removes the given rows from the cart list and refreshes the totals (kind 10, on the UI thread). */
public final class RemoveBooksTask implements Runnable {
    public final int kind;
    public final ShoppingCartActivity activity;
    public final List removed;

    public RemoveBooksTask(int kind, ShoppingCartActivity activity, List removed) {
        this.kind = kind;
        this.activity = activity;
        this.removed = removed;
    }

    @Override
    public void run() {
        CartAdapter adapter = activity.cartAdapter;
        if (adapter == null) {
            return;
        }
        adapter.items.removeAll(removed);
        adapter.notifyDataSetChanged();
        activity.updateSelectionState();
    }
}
