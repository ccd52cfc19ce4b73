package unnamed;

import com.fenvotix.login.AccountLoginActivity;

/** Login result listener owned by the login screen; it only carries its activity. */
public final class LoginListener {
    public final AccountLoginActivity activity;

    public LoginListener(AccountLoginActivity activity) {
        this.activity = activity;
    }
}
