/*
 * Signs in with AccountTest.signIn, then opens the device page and waits for its adapter count.
 * The removal case logs the same account in twice more through direct calls to the stub server, so
 * the page lists three devices. It picks out the device of one of those tokens, removes it through
 * the row's button, the confirm dialog and the code the stub recorded for the mail address, and
 * then checks the page and both tokens against the server.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.fenvotix.data.bean.BeanDevice;
import com.fenvotix.device.DeviceManageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DeviceViewHolder;

/** Device jobs: the signed-in account's device page lists the device it signed in on, and removes another with the mailed code. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends AppTest {
    @Test
    public void devicePageListsTheSignedInDevice() throws InterruptedException {
        AccountTest.signIn("devices@example.com");
        DeviceManageActivity devices = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        assertTrue(waitUntil(() -> devices.deviceAdapter.getItemCount() == 1));
    }

    @Test
    public void aDeviceOfAnotherSignInIsRemovedFromThePage() throws InterruptedException {
        AccountTest.signIn("remover@example.com");
        // the same account signs in on two other devices
        String login = "v1/account/login?username=remover@example.com&password=secret123";
        // Each direct login gives a fresh token, and the page later lists one more device per
        // login.
        String removed = call(null, "POST", login, null).getJSONObject("data").getString("token");
        String kept = call(null, "POST", login, null).getJSONObject("data").getString("token");
        // Only the list fetched with that token marks the token's own device as is_current, which
        // is how its device_id is found.
        String removedId = call(removed, "GET", "v1/device/list", null).getJSONArray("data").stream().map(JSONObject.class::cast)
                .filter(d -> d.getBooleanValue("is_current")).findFirst().get().getString("device_id");
        DeviceManageActivity devices = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        assertTrue(waitUntil(() -> devices.deviceAdapter.getItemCount() == 3));
        List<BeanDevice> rows = devices.deviceAdapter.items;
        int row = 0;
        // A linear search by device_id; if the id is not listed, get throws before any click.
        while (!rows.get(row).device_id.equals(removedId)) {
            row++;
        }
        // The lambda below needs an effectively final copy of the row index.
        final int position = row;
        // A view holder exists only once the list has laid out that position, so this waits for it
        // before clicking.
        assertTrue(waitUntil(() -> devices.deviceList.findViewHolderForAdapterPosition(position) != null));
        ((DeviceViewHolder) devices.deviceList.findViewHolderForAdapterPosition(position)).removeButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the code field to show and for the stub to hold a code under the "device" key
        // for that address.
        assertTrue(waitUntil(() -> devices.captchaLayout.getVisibility() == View.VISIBLE
                && stub("GET", "stub/captchas?to=remover@example.com").containsKey("device")));
        devices.captchaInput.setText(stub("GET", "stub/captchas?to=remover@example.com").getString("device"));
        devices.confirmRemoveButton.performClick();
        assertTrue(waitUntil(() -> devices.deviceAdapter.getItemCount() == 2 && devices.deviceList.getVisibility() == View.VISIBLE));
        assertTrue(devices.deviceAdapter.items.stream().noneMatch(d -> ((BeanDevice) d).device_id.equals(removedId)));
        // The removed device's token now gets code 100008 from the device list, while the kept one
        // below still gets 0.
        assertEquals(100008, call(removed, "GET", "v1/device/list", null).getIntValue("code"));
        assertEquals(0, call(kept, "GET", "v1/device/list", null).getIntValue("code"));
    }
}
