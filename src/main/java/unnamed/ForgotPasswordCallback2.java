/*
 * Retrofit callback for a forgot-password request that hands each outcome to the activity's UI
 * thread. A successful HTTP response whose BeanResponse body has succ set posts two follow-up
 * tasks. One of them carries the phone-tab flag and the email. Any other HTTP result posts an
 * error task. A transport failure posts a reset task and then shows a toast.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountForgotPasswordActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ForgotPasswordCallback2 implements Callback {
    public final AccountForgotPasswordActivity activity;
    public final String accountEmail;

    public ForgotPasswordCallback2(AccountForgotPasswordActivity activity, String accountEmail) {
        this.activity = activity;
        this.accountEmail = accountEmail;
    }

    @Override
    public final void onResponse(Call handle, Response response) {
        AccountForgotPasswordActivity activity = this.activity;
        if (response.isSuccessful()) {
            Object body = response.body();
            // A null body counts as failure, like a body whose succ flag is false.
            if (body != null && ((BeanResponse) body).succ) {
                // The tab flag is read when the response arrives, not when the callback was
                // created.
                boolean phoneTabSelected = activity.isPhoneTabSelected;
                activity.postOnUiThread(new MultiActionRunnable(activity, phoneTabSelected, this.accountEmail, 1));
                activity.postOnUiThread(new TaskDispatcher(activity, 5));
            } else {
                DispatchRunnable failureTask = new DispatchRunnable(1, this, response);
                activity.postOnUiThread(failureTask);
            }
        } else {
            FontLoadCallback errorTask = new FontLoadCallback(this, 2);
            activity.postOnUiThread(errorTask);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The reset task is posted before the toast is shown.
        TaskDispatcher resetTask = new TaskDispatcher(this, 3);
        AccountForgotPasswordActivity activity = this.activity;
        activity.postOnUiThread(resetTask);
        // A host that cannot be resolved gets the network error message; every other failure gets
        // the generic send-failure message.
        if (t instanceof UnknownHostException) {
            activity.toastShort(R.string.comm_network_error);
        } else {
            activity.toastShort(R.string.forgot_verify_send_fail);
        }
    }
}
