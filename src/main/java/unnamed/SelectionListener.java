package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;

/** Cart row selection changed (CartAdapter.onSelListener, kind 3): recomputes the select-all mark and total. */
public final class SelectionListener implements Runnable {
    public final ShoppingCartActivity activity;
    public final int kind;

    public SelectionListener(ShoppingCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.updateSelectionState();
    }
}
