/*
 * Forwards an activity result to a LoginManager. onActivityResult passes the request code and
 * Intent to the login manager, together with the stored callback holder cast to FacebookCallback,
 * and returns the login manager's boolean unchanged.
 */
package unnamed;

import android.content.Intent;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.internal.CallbackManagerImpl.Callback;

public final class ActivityResultForwarder implements Callback {
    public final LoginManager loginBehavior;
    public final CallbackHolder callbackManager;

    public ActivityResultForwarder(LoginManager loginBehavior, CallbackHolder callbackManager) {
        this.loginBehavior = loginBehavior;
        this.callbackManager = callbackManager;
    }

    @Override
    public final boolean onActivityResult(int i, Intent intent) {
        return this.loginBehavior.onActivityResult(i, intent, (FacebookCallback) (Object) this.callbackManager);
    }
}
