/*
 * Handles a Retrofit result for AccountForgotPasswordActivity: it posts a TaskDispatcher to the UI
 * thread only when the HTTP call succeeds and the body reports succ, and otherwise shows a short
 * toast.
 */
package unnamed;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountForgotPasswordActivity;

import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ForgotPasswordCallback implements Callback {

    public final AccountForgotPasswordActivity activity;

    public ForgotPasswordCallback(final AccountForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Call callHandle, final Response wrapper) {
        final okhttp3.Response raw = wrapper.raw();
        // The HTTP status is checked first; a response outside the 2xx range shows
        // comm_server_error without reading the body.
        if(raw.isSuccessful()) {
            final BeanResponse body = (BeanResponse) wrapper.body();
            // A null body and a body with succ false lead to the same path: the toast text comes
            // from ResultUtils.resolveMessage, given the body and forgot_fail.
            if(body == null || !body.succ) {
                activity.toastShort(ResultUtils.resolveMessage(activity, body, R.string.forgot_fail));
                return;
            }
            activity.postOnUiThread(new TaskDispatcher(this, 2));
        } else {
            activity.toastShort(R.string.comm_server_error);
        }
    }

    @Override
    public final void onFailure(final Call callHandle, final Throwable t) {
        // Only UnknownHostException gets the network-error text; every other throwable shows
        // forgot_fail.
        if(t instanceof UnknownHostException) {
            activity.toastShort(R.string.comm_network_error);
        } else {
            activity.toastShort(R.string.forgot_fail);
        }
    }
}
