/*
 * Runs one of three actions on a shopping cart activity, chosen by the kind given at construction.
 * Kind 0 shows the activity's loading view, kind 1 hides it, and any other kind handles a paid
 * order.
 */
package unnamed;

import android.view.View;

import com.fenvotix.ui.user.ShoppingCartActivity;

import tw.org.ralvomex.app.databinding.ActLayoutShoppingCartBinding;

public final class LoadingToggleTask implements Runnable {
    public final int kind;
    public final ShoppingCartActivity activity;

    public LoadingToggleTask(ShoppingCartActivity shoppingCartActivity, int i) {
        this.kind = i;
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ShoppingCartActivity shoppingCartActivity = this.activity;
        switch (i) {
            case 0:
                ActLayoutShoppingCartBinding actLayoutShoppingCartBinding = shoppingCartActivity.binding;
                // The binding or its loading view may still be null; in that case the task does
                // nothing.
                if (actLayoutShoppingCartBinding != null) {
                    View view = actLayoutShoppingCartBinding.loading;
                    if (view != null) {
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActLayoutShoppingCartBinding actLayoutShoppingCartBinding2 = shoppingCartActivity.binding;
                if (actLayoutShoppingCartBinding2 != null) {
                    View view2 = actLayoutShoppingCartBinding2.loading;
                    if (view2 != null) {
                        // 8 is View.GONE, so the hidden loading view also takes no layout space.
                        view2.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 goes to the paid-order handling, with no null check on
            // the binding.
            default:
                int flag = ShoppingCartActivity.DEFAULT_FLAG;
                shoppingCartActivity.handleOrderPaid();
                return;
        }
    }
}
