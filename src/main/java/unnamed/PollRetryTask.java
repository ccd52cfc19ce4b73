/*
 * Carries a polling count and an order id into a later call of the cart activity's pollOrder.
 */
package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;

/** A delayed order poll of the cart screen (ShoppingCartActivity.scheduleRetry). */
public final class PollRetryTask implements Runnable {
    public final int pollingCount;
    public final ShoppingCartActivity activity;
    public final String orderId;

    public PollRetryTask(int pollingCount, ShoppingCartActivity activity, String orderId) {
        this.pollingCount = pollingCount;
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        // A delayed task can fire after the screen has started closing; this check keeps a
        // finishing activity from starting another poll.
        if (!activity.isFinishing()) {
            activity.pollOrder(pollingCount, orderId);
        }
    }
}
