/*
 * Payment callback for the shopping cart screen that routes each payment event back to
 * ShoppingCartActivity. Errors and most statuses trigger a purchase-result check on the UI. A paid
 * order goes to the paid handler, and a created order's id is stored on the activity.
 */
package unnamed;

import com.fenvotix.data.bean.BeanAppInit;
import com.fenvotix.ui.user.ShoppingCartActivity;

import java.util.Objects;

import java.util.ArrayList;

import tw.org.ralvomex.app.R;

public final class ShoppingCartCallback2 implements PaymentCallback {
    public final ShoppingCartActivity activity;
    public final ArrayList items;


    @Override
    public final void onError(String it) {

        // An error always checks the purchase result with true.
        this.activity.checkPurchaseResultOnUi(true);
    }

    @Override
    public final void onStatus(Object status) {
        Objects.toString(status);

        // Status 100003 is handled separately: progress is dismissed, a file-sync toast is shown
        // and the cart is refreshed. No purchase check runs in this case.
        if (status instanceof Integer && ((Integer) status).intValue() == 100003) {
            this.activity.dismissProgress();
            AppContext.instance().toastShort(R.string.detail_tip_file_sync_on_server);
            this.activity.refreshCart();
            return;
        }

        // A String status passes false and any other status passes true.
        this.activity.checkPurchaseResultOnUi(!(status instanceof String));
    }

    @Override
    public final void onPaid() {

        this.activity.handleOrderPaidOnUi();
    }

    @Override
    public final void onOrderCreated(String it) {
        // The order id is kept on the activity for the later result handling.
        this.activity.orderId = it;
        this.items.size();
        BeanAppInit appInit = AppSession.appInit;
        Objects.toString(appInit != null ? appInit.payments : null);
    }

    public ShoppingCartCallback2(ShoppingCartActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

}
