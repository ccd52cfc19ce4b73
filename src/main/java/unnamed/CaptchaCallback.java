package unnamed;

import com.fenvotix.device.DeviceManageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Device-removal captcha request: the answer (kind 22) or the failure (kind 23) is handled on the UI thread. */
public final class CaptchaCallback implements Callback {
    public final DeviceManageActivity activity;

    public CaptchaCallback(DeviceManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.runOnUiThread(new DispatchRunnable(22, this, response));
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        activity.runOnUiThread(new DispatchRunnable(23, this, error));
    }
}
