package unnamed;

import android.os.CountDownTimer;

import com.fenvotix.login.AccountBindActivity;

/**
 * Counts down the wait before another bind verify code can be requested, showing the seconds left
 * on the verify button; at the end the button is reset.
 */
public final class BindCountdownTimer extends CountDownTimer {
    public final AccountBindActivity activity;

    public BindCountdownTimer(AccountBindActivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (activity.binding != null) {
            activity.binding.bindVerifyCount.setText((millisUntilFinished / 1000L) + "s");
        }
    }

    @Override
    public final void onFinish() {
        if (activity.binding != null) {
            AccountBindActivity.resetVerifyButton(activity);
        }
    }
}
