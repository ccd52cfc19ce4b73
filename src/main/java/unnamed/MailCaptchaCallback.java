/*
 * Handles the reply to a mail reset-code request on the forgot-password screen. A reply counts as
 * success only when the HTTP call succeeds, the body exists and its succ flag is set. Two UI tasks
 * then show the sent state and start the countdown. Otherwise the verify button is reset and a
 * toast shows a message resolved from the body, or the fallback string.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountForgotPasswordActivity;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tw.org.ralvomex.app.R;

/**
 * Result of the mail reset-code request, the mail twin of ForgotPasswordCallback2: success shows
 * the "code sent" state and starts the countdown; any failure resets the verify button and toasts.
 */
public final class MailCaptchaCallback implements Callback {
    public final AccountForgotPasswordActivity activity;
    public final String account;

    public MailCaptchaCallback(AccountForgotPasswordActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        final AccountForgotPasswordActivity activity = this.activity;
        final Object body = response.body();
        if (response.isSuccessful() && body != null && ((BeanResponse) body).succ) {
            activity.postOnUiThread(new MultiActionRunnable(activity, activity.isPhoneTabSelected, this.account, 1));
            activity.postOnUiThread(new TaskDispatcher(activity, 5));
        } else {
            // The body may be null on this path and is passed on as it is.
            activity.postOnUiThread(() -> {
                AccountForgotPasswordActivity.resetVerifyButton(activity);
                activity.toastShort(ResultUtils.resolveMessage(activity, (BeanResponse) body, R.string.forgot_verify_send_fail));
            });
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        final AccountForgotPasswordActivity activity = this.activity;
        // A transport failure also cancels a running countdown timer, if one exists.
        activity.postOnUiThread(() -> {
            AccountForgotPasswordActivity.resetVerifyButton(activity);
            SubscriptionHolder timer = activity.countdownTimer;
            if (timer != null) {
                timer.cancel();
            }
        });
        // An UnknownHostException shows the network error, and any other throwable shows the
        // send-failure message. This toast is called directly instead of through postOnUiThread.
        activity.toastShort(t instanceof UnknownHostException ? R.string.comm_network_error : R.string.forgot_verify_send_fail);
    }
}
