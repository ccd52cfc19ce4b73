package unnamed;

import com.fenvotix.login.AccountBindActivity;

/** Confirm of the captcha e-mail tip dialog on the bind screen: closes that dialog. */
public final class AccountBindCallback implements Runnable {
    public final AccountBindActivity activity;
    public final int kind;

    public AccountBindCallback(AccountBindActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.confirmDialog != null) {
            activity.confirmDialog.dismiss();
        }
    }
}
