/*
 * Handles a dialog button press by storing the chosen device's id on the activity as captchaId,
 * then asking the activity to request a captcha.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenvotix.data.bean.BeanDevice;
import com.fenvotix.device.DeviceManageActivity;

public final class DeviceSelectClickListener implements DialogInterface.OnClickListener {
	public final DeviceManageActivity activity;
	public final BeanDevice device;

	public DeviceSelectClickListener(DeviceManageActivity activity, BeanDevice beanDevice) {
		this.activity = activity;
		this.device = beanDevice;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String deviceId = device.device_id;
		DeviceManageActivity activity = this.activity;
		// Assigned before requestCaptcha is called, so the request runs with this device's id
		// already in place.
		activity.captchaId = deviceId;
		activity.requestCaptcha();
	}
}
