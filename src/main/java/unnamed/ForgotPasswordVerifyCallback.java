package unnamed;

import com.fenvotix.login.AccountForgotPasswordActivity;

/** Verify-code step of the forgot-password screen; DispatchRunnable kind 2 resets its verify button. */
public final class ForgotPasswordVerifyCallback {
    public final AccountForgotPasswordActivity activity;

    public ForgotPasswordVerifyCallback(AccountForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
