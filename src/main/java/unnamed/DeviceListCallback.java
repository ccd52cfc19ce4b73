/*
 * Handles the result of a device list request for DeviceManageActivity. A response and a failure
 * are both moved onto the activity's UI thread through runOnUiThread. The response goes to
 * DispatchRunnable mode 21, and a failure goes to FontLoadCallback mode 21.
 */
package unnamed;

import com.fenvotix.device.DeviceManageActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class DeviceListCallback
implements Callback {
    public final DeviceManageActivity activity;

    public DeviceListCallback(DeviceManageActivity deviceManageActivity) {
        this.activity = deviceManageActivity;
    }

    @Override
    public final void onResponse(Call call, Response apiResponseWrapper) {
        this.activity.runOnUiThread(new DispatchRunnable(21, this, apiResponseWrapper));
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\u53d6\u5f97\u88dd\u7f6e\u5217\u8868\u7db2\u8def\u932f\u8aa4: ");
        stringBuilder.append(error.getMessage());
        this.activity.runOnUiThread(new FontLoadCallback(this, 21));
    }
}
