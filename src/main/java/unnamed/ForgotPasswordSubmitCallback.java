package unnamed;

import com.fenvotix.login.AccountForgotPasswordActivity;

/** Callback of a request made by the activity; it keeps the activity it reports to. */
public final class ForgotPasswordSubmitCallback {
    public final AccountForgotPasswordActivity activity;

    public ForgotPasswordSubmitCallback(AccountForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
