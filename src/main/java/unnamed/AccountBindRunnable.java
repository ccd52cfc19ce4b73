/*
 * Runs one of two actions on an AccountBindActivity, and the constructor used picks which one.
 * Mode 0 shows the activity's tip dialog and ends its loading state. Mode 1 shows a confirm dialog
 * with the captcha email tip. That dialog is built on first use and stored on the activity, so
 * later runs reuse it.
 */
package unnamed;

import com.fenvotix.login.AccountBindActivity;

import tw.org.ralvomex.app.R;

public final class AccountBindRunnable implements Runnable {
    /**
     * 0 for the tip-dialog action and 1 for the captcha confirm action. No constructor sets any
     * other value.
     */
    public final int mode;
    public final AccountBindActivity activity;

    /**
     * Builds the mode-1 runnable that shows the captcha confirm dialog.
     */
    public AccountBindRunnable(AccountBindActivity accountBindActivity, boolean flag, String text) {
        this.mode = 1;
        this.activity = accountBindActivity;
    }

    /**
     * Builds the mode-0 runnable that shows the tip dialog and ends loading.
     */
    public AccountBindRunnable(AccountBindActivity accountBindActivity) {
        this.mode = 0;
        this.activity = accountBindActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AccountBindActivity accountBindActivity = this.activity;
                accountBindActivity.tipDialog.show();
                accountBindActivity.setLoadingState(false);
                return;
            // Reached for every mode except 0, which in practice means the mode-1 instances.
            default:
                AccountBindActivity accountBindActivity2 = this.activity;
                // A captcha reply that comes after the screen has finished shows nothing.
                if (accountBindActivity2.isFinishing() || accountBindActivity2.isDestroyed()) {
                    return;
                }
                // Because the built dialog is kept in the activity's confirmDialog field, only the
                // first run sets its 0.8 width ratio, message and AccountBindCallback listener.
                // Every later run just calls show() again.
                if (accountBindActivity2.confirmDialog == null) {
                    String string = accountBindActivity2.getString(R.string.captcha_tip_email_if_correct);
                    SingleConfirmDialog singleConfirmDialog = new SingleConfirmDialog(accountBindActivity2);
                    accountBindActivity2.confirmDialog = singleConfirmDialog;
                    singleConfirmDialog.dialog.widthRatio = 0.8f;
                    singleConfirmDialog.setMessage(string);
                    accountBindActivity2.confirmDialog.listener = new AccountBindCallback(accountBindActivity2, 1);
                }
                accountBindActivity2.confirmDialog.show();
                return;
        }
    }
}
