/*
 * Runnable that dismisses the progress indicator of the login activity reached through the stored
 * handler. The kind selects a branch, but all three branches end by calling dismissProgress on
 * that same activity.
 */
package unnamed;

import com.fenvotix.login.AccountLoginActivity;

public final class LoginRunnable implements Runnable {
    public final int kind;
    public final LoginResponseHandler handler;

    public LoginRunnable(LoginResponseHandler bridge, int i) {
        this.kind = i;
        this.handler = bridge;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LoginResponseHandler bridge = this.handler;
                int i = AccountLoginActivity.NONE;
                // The activity is reached through two links, handler.activity and then its
                // activity. A null at either link throws NullPointerException before
                // dismissProgress.
                AccountLoginActivity activity = bridge.activity.activity;
                activity.dismissProgress();
                break;
            case 1:
                LoginResponseHandler bridge2 = this.handler;
                int i42 = AccountLoginActivity.NONE;
                AccountLoginActivity activity2 = bridge2.activity.activity;
                activity2.dismissProgress();
                break;
            default:
                AccountLoginActivity activity3 = this.handler.activity.activity;
                int i43 = AccountLoginActivity.NONE;
                activity3.dismissProgress();
                break;
        }
    }
}
