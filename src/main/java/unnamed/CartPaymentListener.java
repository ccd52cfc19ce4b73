package unnamed;

import com.fenvotix.ui.user.ShoppingCartActivity;
import java.util.List;

/**
 * Pay result of the shopping cart: a result means paid, so the order is checked as paid; null
 * means the payment failed, so the cart is checked again with the failure toast.
 */
public final class CartPaymentListener implements PayCallback, OrderResultListener {
    public final ShoppingCartActivity activity;
    public final List books;

    public CartPaymentListener(ShoppingCartActivity activity, List books) {
        this.activity = activity;
        this.books = books;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            activity.handleOrderPaidOnUi();
        } else {
            activity.checkPurchaseResultOnUi(true);
        }
    }

    /** The created order is the one the screen waits for (payment links and results are matched against it). */
    @Override
    public void onOrderCreated(String orderId) {
        activity.orderId = orderId;
    }

    // The pay-method dialog has already hidden its progress and shown the message.
    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onFailureCode(int code) {
    }

    @Override
    public void onError(String message) {
    }
}
