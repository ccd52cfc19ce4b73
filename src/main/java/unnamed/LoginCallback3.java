/*
 * Retrofit callback for a login request that turns each outcome into feedback on the login
 * activity. Transport failures and rejected replies hide progress and toast here, while an
 * accepted reply is handed to DispatchRunnable kind 6 through runOnUiThread, which hides progress
 * and opens the sync dialog.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountLoginActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class LoginCallback3 implements Callback {
    public final AccountLoginActivity activity;

    public LoginCallback3(AccountLoginActivity accountLoginActivity) {
        this.activity = accountLoginActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int unusedZeroFlag = AccountLoginActivity.NONE;
        AccountLoginActivity accountLoginActivity = this.activity;
        accountLoginActivity.dismissProgress();
        // An UnknownHostException gets the network error text; every other failure gets
        // login_fail.
        if (throwable instanceof UnknownHostException) {
            accountLoginActivity.toastShort(R.string.comm_network_error);
        } else {
            accountLoginActivity.toastShort(R.string.login_fail);
        }
    }

    @Override
    public final void onResponse(Call call, Response apiResponseWrapper) {
        int unusedZeroFlag;
        // isSuccessful is false outside HTTP 200 to 299, and that case ends in the server error
        // toast at the bottom.
        if (apiResponseWrapper.isSuccessful()) {
            BeanResponse beanResponse = (BeanResponse) apiResponseWrapper.body();
            if (beanResponse == null || !beanResponse.succ) {
                unusedZeroFlag = AccountLoginActivity.NONE;
                this.activity.dismissProgress();
                // Code 200012 with a body shows the server msg and sets result 0 without
                // finishing; other rejections, a null body included, toast the resolved message
                // with login_fail as fallback.
                if (beanResponse == null || beanResponse.code != 200012) {
                    this.activity.toastShort(ResultUtils.resolveMessage(this.activity, beanResponse, R.string.login_fail));
                    return;
                } else {
                    this.activity.toastShort(beanResponse.msg);
                    this.activity.setResult(0);
                    return;
                }
            }
            this.activity.runOnUiThread(new DispatchRunnable(6, this, beanResponse));
            return;
        }
        unusedZeroFlag = AccountLoginActivity.NONE;
        this.activity.dismissProgress();
        this.activity.toastShort(R.string.comm_server_error);
    }
}
