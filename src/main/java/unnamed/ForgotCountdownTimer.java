package unnamed;

import com.fenvotix.login.AccountForgotPasswordActivity;

/**
 * Counts down the wait before another reset code can be requested (121 s), showing the seconds
 * left on the verify button; at the end the button is reset.
 */
public final class ForgotCountdownTimer extends SubscriptionHolder {
    public final AccountForgotPasswordActivity activity;

    public ForgotCountdownTimer(AccountForgotPasswordActivity activity) {
        super(121000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (activity.isPageAlive()) {
            activity.verifyCountButton.setText((millisUntilFinished / 1000L) + "s");
        }
    }

    @Override
    public final void onFinish() {
        if (activity.isPageAlive()) {
            AccountForgotPasswordActivity.resetVerifyButton(activity);
        }
    }
}
