package unnamed;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

/** Static Facebook login callback: hands a login result to the login manager without a listener. */
public final class StaticLoginCallback implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;

    public StaticLoginCallback(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
