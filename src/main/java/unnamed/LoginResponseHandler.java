/*
 * A Retrofit callback for a login request that reports each outcome to the login activity. A
 * successful body goes to a task on the UI thread. Each failure posts a LoginRunnable with its own
 * code (0 for a transport failure, 1 for a rejected login, 2 for an error status) and shows a
 * short toast.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountLoginActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class LoginResponseHandler implements Callback {
    public final LoginListener activity;

    public LoginResponseHandler(LoginListener loginListener) {
        this.activity = loginListener;
    }

    @Override // unnamed.ShoppingCallback
    public final void onResponse(Call callHandle, Response apiResponseWrapper) {
        AccountLoginActivity accountLoginActivity = this.activity.activity;
        if (apiResponseWrapper.isSuccessful()) {
            BeanResponse beanResponse = (BeanResponse) apiResponseWrapper.body();
            // A successful HTTP status can still carry a null body or a body with succ false, and
            // both count as a failed login.
            if (beanResponse == null || !beanResponse.succ) {
                accountLoginActivity.runOnUiThread(new LoginRunnable(this, 1));
                // For code 200012 the server's own message is shown. Otherwise the message is
                // resolved from the activity, the body and the login-failure string.
                if (beanResponse == null || beanResponse.code != 200012) {
                    accountLoginActivity.toastShort(ResultUtils.resolveMessage(accountLoginActivity, beanResponse, R.string.login_fail));
                    return;
                } else {
                    accountLoginActivity.toastShort(beanResponse.msg);
                    return;
                }
            }
            accountLoginActivity.runOnUiThread(new TaskRunnable3(this, false, beanResponse, 4));
        } else {
            accountLoginActivity.runOnUiThread(new LoginRunnable(this, 2));
            accountLoginActivity.toastShort(R.string.comm_server_error);
        }
    }

    @Override // unnamed.ShoppingCallback
    public final void onFailure(Call callHandle, Throwable th) {
        AccountLoginActivity accountLoginActivity = this.activity.activity;
        accountLoginActivity.runOnUiThread(new LoginRunnable(this, 0));
        // An unknown host means the name could not be resolved and is shown as a network error;
        // any other failure shows the login-failure message.
        boolean z = th instanceof UnknownHostException;
        if (z) {
            accountLoginActivity.toastShort(R.string.comm_network_error);
        } else {
            accountLoginActivity.toastShort(R.string.login_fail);
        }
    }
}
