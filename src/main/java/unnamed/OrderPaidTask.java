package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;

import tw.org.ralvomex.app.R;

/** Ends a paid cart order: success tip, result 200 when asked for, then back home with the cart's books. */
public final class OrderPaidTask implements Runnable {
    public final ShoppingCartActivity activity;
    public final int lastPurchasedBookId;

    public OrderPaidTask(ShoppingCartActivity activity, int lastPurchasedBookId) {
        this.activity = activity;
        this.lastPurchasedBookId = lastPurchasedBookId;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.toastLong(R.string.cart_pay_succ_tip);
        if (activity.returnResult) {
            activity.setResult(200);
        }
        activity.returnToHome(0, null);
    }
}
