package unnamed;

import com.fenvotix.device.DeviceManageActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of the device removal request. Both the response and the failure are handled on the
 * activity's UI thread (DispatchRunnable kinds 24 and 25).
 */
public final class DeviceRemoveCallback implements Callback {
    public final DeviceManageActivity activity;

    public DeviceRemoveCallback(DeviceManageActivity deviceManageActivity) {
        this.activity = deviceManageActivity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.activity.runOnUiThread(new DispatchRunnable(24, this, response));
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        this.activity.runOnUiThread(new DispatchRunnable(25, this, error));
    }
}
