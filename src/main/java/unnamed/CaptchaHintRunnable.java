package unnamed;

import com.fenvotix.device.DeviceManageActivity;

/** After the captcha was sent (kind 20): the get-captcha button turns selected and its countdown starts. */
public final class CaptchaHintRunnable implements Runnable {
    public final DeviceManageActivity activity;
    public final int kind;

    public CaptchaHintRunnable(DeviceManageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getCaptchaButton.setSelected(true);
        if (activity.countdownTimer != null) {
            activity.countdownTimer.start();
        }
    }
}
