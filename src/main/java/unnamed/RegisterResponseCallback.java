/*
 * Retrofit callback for a registration request: a failure posts UI work and shows a toast, while
 * an accepted response styles and selects the verify-count view, starts the verify timer and posts
 * a follow-up carrying the phone-mode flag. Rejected responses post other UI work instead.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountRegisterActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class RegisterResponseCallback implements Callback {
    public final AccountRegisterActivity activity;
    public final String phone;

    public RegisterResponseCallback(AccountRegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override // unnamed.ShoppingCallback
    public final void onFailure(Call call, Throwable t) {
        this.activity.postToUi(new TaskDispatcher(this, 6));
        // An unknown host gets the network-error message; any other failure gets the send-failure
        // message.
        if (t instanceof UnknownHostException) {
            this.activity.toastShort(R.string.comm_network_error);
        } else {
            this.activity.toastShort(R.string.reg_verify_send_fail);
        }
    }

    @Override // unnamed.ShoppingCallback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        AccountRegisterActivity activity = this.activity;
        if (successful) {
            Object body = response.body();
            // Acceptance needs both an HTTP 2xx status and a non-null body whose succ flag is set.
            if (body != null && ((BeanResponse) body).succ) {
                activity.getContext();
                ComposeDialogs.setSolidColorBackground(-2901592, activity.regVerifyCount);
                activity.regVerifyCount.setSelected(true);
                activity.verifyTimer.start();
                boolean isPhone = activity.isPhoneMode;
                activity.postToUi(new MultiActionRunnable(2, activity, isPhone));
                return;
            }
            // A 2xx status without an accepted body posts a runnable holding the response; a
            // non-2xx status posts a different runnable without it.
            activity.postToUi(new DispatchRunnable(7, this, response));
            return;
        }
        activity.postToUi(new FontLoadCallback(this, 5));
    }
}
