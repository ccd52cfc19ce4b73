/*
 * Handles the reply to a Retrofit request made while binding an account, keeping the account
 * string given at construction. A transport failure posts a task to the UI thread and shows a
 * toast, and a failed HTTP reply posts a different task. A successful reply whose body has succ
 * set highlights the verify-count view, starts the activity's countdown timer and posts an
 * AccountBindRunnable.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountBindActivity;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tw.org.ralvomex.app.R;

public final class BindVerifyCallback implements Callback {
    public final AccountBindActivity activity;
    public final String account;

    public BindVerifyCallback(AccountBindActivity accountBindActivity, String str) {
        this.activity = accountBindActivity;
        this.account = str;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.activity.runOnUiThread(new TaskDispatcher(this, 0));
        // An UnknownHostException gets the network-error message; any other failure gets the
        // send-failed message.
        if (th instanceof UnknownHostException) {
            this.activity.toastShort(R.string.comm_network_error);
        } else {
            this.activity.toastShort(R.string.reg_verify_send_fail);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BeanResponse beanResponse = (BeanResponse) response.body();
        if (response.raw().isSuccessful()) {
            AccountBindActivity accountBindActivity = this.activity;
            // A null body counts as failure too and is handed, possibly null, to DispatchRunnable.
            if (beanResponse == null || !beanResponse.succ) {
                accountBindActivity.runOnUiThread(new DispatchRunnable(0, this, beanResponse));
                return;
            }
            accountBindActivity.getContext();
            ComposeDialogs.setSolidColorBackground(-2901592, accountBindActivity.binding.bindVerifyCount);
            this.activity.binding.bindVerifyCount.setSelected(true);
            this.activity.countdownTimer.start();
            // The runnable gets isBoundTabSelected as read now, not as it is when the runnable
            // runs.
            this.activity.runOnUiThread(new AccountBindRunnable(accountBindActivity, accountBindActivity.isBoundTabSelected, this.account));
            return;
        }
        this.activity.runOnUiThread(new FontLoadCallback(this, 1));
    }
}
