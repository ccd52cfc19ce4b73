/*
 * Reacts on an AccountRegisterActivity to the outcome of a Retrofit call made for the account
 * string given at construction. Every path ends by posting a runnable through postToUi. A
 * successful status with a succ body first restyles and selects regVerifyCount and cancels
 * verifyTimer. A failed body, a non-successful status and a transport failure each post their own
 * runnable, and a transport failure also shows a toast.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountRegisterActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import unnamed.ComposeDialogs;

public final class AccountRegisterCallback implements Callback {
    public final AccountRegisterActivity activity;
    public final String account;

    public AccountRegisterCallback(AccountRegisterActivity accountRegisterActivity, String str) {
        this.activity = accountRegisterActivity;
        this.account = str;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AccountRegisterActivity activity = this.activity;
        if (response.raw().isSuccessful()) {
            Object body = response.body();
            // A successful status is not enough: the body must be a non-null BeanResponse with
            // succ set, otherwise the failure runnable receives the whole response.
            if (body != null && ((BeanResponse) body).succ) {
                activity.getContext();
                ComposeDialogs.setSolidColorBackground(-2901592, activity.regVerifyCount);
                activity.regVerifyCount.setSelected(true);
                activity.verifyTimer.cancel();
                boolean z6 = activity.isPhoneMode;
                activity.postToUi(new MultiActionRunnable(activity, z6, account, 2));
                return;
            }

            DispatchRunnable dispatch = new DispatchRunnable(8, this, response);
            int i = AccountRegisterActivity.INITIAL_TAB;
            activity.postToUi(dispatch);
            return;
        }

        FontLoadCallback callback = new FontLoadCallback(this, 6);
        int i = AccountRegisterActivity.INITIAL_TAB;
        activity.postToUi(callback);
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        TaskDispatcher dispatcher = new TaskDispatcher(this, 7);
        int i = AccountRegisterActivity.INITIAL_TAB;

        AccountRegisterActivity activity = this.activity;
        activity.postToUi(dispatcher);
        // UnknownHostException gets the network-error toast; any other failure gets the
        // send-failure one.
        if (th instanceof UnknownHostException) {
            activity.toastShort(R.string.comm_network_error);
        } else {
            activity.toastShort(R.string.reg_verify_send_fail);
        }
    }
}
