package unnamed;

import com.fenvotix.login.AccountRegisterActivity;

/** Callback of a request made by the activity; it keeps the activity it reports to. */
public final class RegisterCodeCallback {
    public final AccountRegisterActivity activity;

    public RegisterCodeCallback(AccountRegisterActivity activity) {
        this.activity = activity;
    }
}
