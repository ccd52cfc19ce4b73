package unnamed;

import com.fenvotix.device.DeviceManageActivity;

import tw.org.ralvomex.app.R;

/**
 * Counts down the wait before another device-removal code can be requested (the screen's
 * captchaCountdown span), showing the seconds left on the captcha button; at the end the button
 * is reset as onBackPressed does.
 */
public final class CountdownTimer extends SubscriptionHolder {
    public final DeviceManageActivity activity;

    public CountdownTimer(DeviceManageActivity activity) {
        super(121000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.getCaptchaButton.setText((millisUntilFinished / 1000L) + "s");
    }

    @Override
    public final void onFinish() {
        activity.getCaptchaButton.setSelected(false);
        activity.setCustomRoundButtonBG(activity.getCaptchaButton, 6);
        activity.getCaptchaButton.setText(R.string.device_captcha_resend_ready);
    }
}
