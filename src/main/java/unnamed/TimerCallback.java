package unnamed;

import com.fenvotix.login.AccountRegisterActivity;

/**
 * Counts down the wait before another register code can be requested (the screen's
 * countdownMillis, 121 s), showing the seconds left on the verify button; at the end the button is
 * reset.
 */
public final class TimerCallback extends SubscriptionHolder {
    public final AccountRegisterActivity activity;

    public TimerCallback(AccountRegisterActivity activity) {
        super(121000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (activity.isActivityAlive()) {
            activity.regVerifyCount.setText((millisUntilFinished / 1000L) + "s");
        }
    }

    @Override
    public final void onFinish() {
        if (activity.isActivityAlive()) {
            AccountRegisterActivity.resetVerifyButton(activity);
        }
    }
}
