package unnamed;

import com.fenvotix.login.AccountForgotPasswordActivity;

/** Confirm action of the "password reset" dialog: closes the dialog and leaves the reset screen. */
public final class ForgotSuccessListener implements Runnable {
    public final AccountForgotPasswordActivity activity;
    public final SingleConfirmDialog dialog;

    public ForgotSuccessListener(AccountForgotPasswordActivity activity, SingleConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            this.dialog.dismiss();
        } catch (Exception ignored) {
        }
        this.activity.finish();
    }
}
