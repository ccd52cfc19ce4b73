package unnamed;

import com.fenvotix.ui.home.BookDetailActivity;

/** Pay result of the book detail page: a result means paid, null means the payment failed. */
public final class InvoiceResultCallback implements PayCallback {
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
}
