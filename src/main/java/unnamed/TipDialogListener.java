package unnamed;

import com.fenvotix.login.AccountBindActivity;

/** Confirm of the bind result tip dialog on the bind screen: closes that dialog. */
public final class TipDialogListener implements Runnable {
    public final AccountBindActivity activity;
    public final int kind;

    public TipDialogListener(AccountBindActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.tipDialog != null) {
            activity.tipDialog.dismiss();
        }
    }
}
