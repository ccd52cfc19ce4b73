package unnamed;

import android.content.Intent;

/**
 * Passes results straight through; the order changes from (intent, code) to (code, intent,
 * callbackManager).
 */
public final class ActivityResultForwarder implements CallbackEntry {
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
