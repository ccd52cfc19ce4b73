/*
 * Handles a Retrofit result for the AccountRegisterActivity reached through LoginOwner.activity. A
 * 2xx response whose body has succ set toasts login_success, returns body.data under the extra
 * "name" with result code 1, and finishes the activity. Every other outcome only shows a toast.
 */
package unnamed;

import android.content.Intent;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountRegisterActivity;

import java.io.Serializable;
import java.net.UnknownHostException;

import tw.org.ralvomex.app.R;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class LoginResultCallback implements Callback {

    public final LoginOwner owner;

    public LoginResultCallback(final LoginOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(final Call callHandle, final Response wrapper) {
        // The activity is read from owner on each callback rather than kept in this object.
        final AccountRegisterActivity activity = owner.activity;
        final okhttp3.Response raw = wrapper.raw();
        // The body is read before the status check, but it is used only when raw.isSuccessful()
        // holds.
        final Object result = wrapper.body();
        if(raw.isSuccessful()) {
            final BeanResponse body = (BeanResponse) result;
            if(body == null || !body.succ) {
                activity.toastShort(ResultUtils.resolveMessage(activity, body, R.string.login_fail));
                return;
            }
            activity.toastShort(R.string.login_success);
            final Intent intent = new Intent();
            // body.data must be Serializable or null; any other value throws ClassCastException
            // here, before setResult or finish run.
            intent.putExtra("name", (Serializable) body.data);
            activity.setResult(1, intent);
            activity.finish();
        } else {
            activity.toastShort(R.string.comm_server_error);
        }
    }

    @Override
    public final void onFailure(final Call callHandle, final Throwable t) {
        final AccountRegisterActivity activity = owner.activity;
        // Only UnknownHostException maps to the network-error text; any other failure shows
        // login_fail.
        if(t instanceof UnknownHostException) {
            activity.toastShort(R.string.comm_network_error);
        } else {
            activity.toastShort(R.string.login_fail);
        }
    }
}
