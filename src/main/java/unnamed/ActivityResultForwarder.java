package unnamed;

import android.content.Intent;
import com.facebook.internal.CallbackManagerImpl.Callback;

/**
 * Passes results straight through; the order changes from (intent, code) to (code, intent,
 * callbackManager).
 */
public final class ActivityResultForwarder implements Callback {
    public final com.facebook.login.k loginBehavior;
    public final CallbackHolder callbackManager;

    public ActivityResultForwarder(com.facebook.login.k loginBehavior, CallbackHolder callbackManager) {
        this.loginBehavior = loginBehavior;
        this.callbackManager = callbackManager;
    }

    @Override
    public final void onActivityResult(Intent intent, int i) {
        this.loginBehavior.c(i, intent, this.callbackManager);
    }
}
