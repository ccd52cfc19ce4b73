package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import com.fenvotix.device.DeviceManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Device job: the signed-in account's device page lists the device it signed in on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest extends AppTest {
    @Test
    public void devicePageListsTheSignedInDevice() throws InterruptedException {
        AccountTest.signIn("devices@example.com");
        DeviceManageActivity devices = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        assertTrue(waitUntil(() -> devices.deviceAdapter.getItemCount() == 1));
    }
}
