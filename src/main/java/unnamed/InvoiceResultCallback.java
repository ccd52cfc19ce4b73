package unnamed;

import com.fenvotix.ui.home.BookDetailActivity;

import tw.org.ralvomex.app.R;

/** Pay result of the book detail page: a result means paid, null means the payment failed. */
public final class InvoiceResultCallback implements PayCallback, OrderResultListener {
    public final BookDetailActivity activity;

    public InvoiceResultCallback(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (result != null) {
            activity.onPurchaseSuccess();
        } else {
            activity.handlePurchaseFailure(true);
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

    /** 100003 (the book's file is still syncing on the server) ends the purchase with that tip, as openBook shows it. */
    @Override
    public void onFailureCode(int code) {
        if (code == 100003) {
            activity.handlePurchaseFailure(false);
            activity.toastShort(R.string.detail_tip_file_sync_on_server);
        }
    }

    @Override
    public void onError(String message) {
    }
}
