/*
 * Retrofit callback for a login request that reports the outcome on AccountLoginActivity.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountLoginActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * 登录回调
 */
public final class LoginCallback2 implements Callback
{
    public final AccountLoginActivity activity;

    public LoginCallback2(AccountLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response rsp) {
        AccountLoginActivity activity = this.activity;
        // For an HTTP success, a body flagged succ is passed to a DispatchRunnable on the UI
        // thread. Every other path dismisses the progress indicator here and shows a toast.
        if (rsp.isSuccessful()) {
            BeanResponse response = (BeanResponse) rsp.body();
            if (response != null && response.succ) {
                activity.runOnUiThread(new DispatchRunnable(5, this, response));
            } else {
                activity.dismissProgress();
                // For response code 200012, the server's message is shown and the activity result
                // is set to 0.
                if (response != null && response.code == 200012) {
                    // toast show
                    activity.toastShort(response.msg);

                    activity.setResult(0);
                } else {
                    // A null body or any other failure code shows text from
                    // ResultUtils.resolveMessage, given the response and the login failure string.
                    activity.toastShort(ResultUtils.resolveMessage(activity, response, R.string.login_fail));
                }
            }
        } else {
            // A non-2xx HTTP status shows the generic server error.
            activity.dismissProgress();
            activity.toastShort(R.string.comm_server_error);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        this.activity.dismissProgress();
        // An unknown host is reported as a network error; any other transport failure as a failed
        // login.
        if (t instanceof UnknownHostException) {
            this.activity.toastShort(R.string.comm_network_error);
        } else {
            this.activity.toastShort(R.string.login_fail);
        }
    }
}
