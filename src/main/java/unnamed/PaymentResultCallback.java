package unnamed;

import com.fenvotix.ui.pay.StripePayActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;

/**
 * Stripe payment result of StripePayActivity: a result goes to handlePaymentResult; a failure ends
 * the page like a not-completed payment, with the confirm-error tip.
 */
public final class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
    public final StripePayActivity activity;

    public PaymentResultCallback(StripePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PaymentIntentResult result) {
        StripePayActivity.handlePaymentResult(activity, result);
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
        activity.toastShort(R.string.stripe_pay_confirm_error);
        EventBus.getDefault().postSticky(new PaymentResultEvent(false));
        activity.finish();
    }
}
