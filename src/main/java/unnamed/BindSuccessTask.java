package unnamed;

import com.fenvotix.login.AccountBindActivity;

import tw.org.ralvomex.app.R;

/** Runs on the UI thread after a bind request: kind 0 tells the user the bind succeeded. */
public final class BindSuccessTask implements Runnable {
    public final int kind;
    public final AccountBindActivity activity;
    public final boolean success;

    public BindSuccessTask(int kind, AccountBindActivity activity, boolean success) {
        this.kind = kind;
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            AccountBindActivity.showTipDialog(activity, activity.getString(R.string.bind_notify_success));
        }
    }
}
