/*
 * Each test builds activities with Robolectric, reads from the shadow the intent a click would
 * start, and builds the next screen from that intent instead of launching it. Settings rows are
 * picked by child index, so reordering the layout's children changes what each click hits. Session
 * state lives in AppSession statics shared across tests. The sign-out test relies on AccountTest
 * helpers to sign in and reach the server, and on AppTest's waitUntil because updates arrive
 * asynchronously.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.ui.user.AboutActivity;
import com.fenvotix.ui.user.LicenseActivity;
import com.fenvotix.ui.user.SettingActivity;
import com.fenvotix.ui.user.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSession;

/** Settings job: the user page opens the settings, whose page-turn switch is kept and whose rows open about and licences; the font's licence row shows its text; the account row shows the signed-in state, and a sign-out started elsewhere turns it to signed out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
    @Test
    public void userPageOpensSettingsWhoseRowsWork() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.binding.setting.performClick();
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        ViewGroup rows = settings.binding.settingRoot;
        // The current value is read first, so the check holds whatever state earlier tests left: a
        // click must flip it, for example from false to true.
        boolean reduced = AppSession.isReduceMotionEnabled();
        // Index 3 toggles reduce motion, index 1 opens about and index 2 opens licences.
        rows.getChildAt(3).performClick();
        assertEquals(!reduced, AppSession.isReduceMotionEnabled());
        rows.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the click
        // just made.
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(2).performClick();
        assertEquals(LicenseActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void licenceRowShowsTheFontsLicenceAndCloses() throws InterruptedException {
        LicenseActivity licenses = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        licenses.findViewById(R.id.license_cns11643).performClick();
        // The dialog may appear after the click returns, so the test polls for it.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        // The text sits in a ScrollView placed in the AlertDialog's custom view slot; the casts
        // expect the ScrollView first with a TextView as its first child.
        TextView text = (TextView) ((ScrollView) custom.getChildAt(0)).getChildAt(0);
        assertEquals("CNS11643 font\nOpen Government Data License, version 1.0\n", text.getText().toString());
        TextView close = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(licenses.getString(R.string.license_close), close.getText().toString());
        close.performClick();
        // Dismissal can be posted, so the test waits for isShowing to turn false.
        assertTrue(waitUntil(() -> !dialog.isShowing()));
    }

    @Test
    public void signOutStartedElsewhereTurnsTheAccountRowToSignedOut() throws Exception {
        AccountTest.signIn("settled@example.com");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // the account row is one of the page's rows, showing the signed-in state
        assertEquals(settings.binding.settingRoot, settings.accountItem.getParent());
        assertEquals(settings.getString(R.string.setting_logined), settings.accountItem.rightText.getText().toString());
        // the server ends the session; the device list's call is answered 100008 and signs out
        AccountTest.api(AppSession.currentLogin.token, "POST", "v1/account/logout");
        // Only setup is needed: building the activity triggers its device-list call with the ended
        // token.
        Robolectric.buildActivity(DeviceManageActivity.class).setup();
        // The test waits for both the session flag and the row text, because the settings page
        // that is still open must pick up the sign-out. contentEquals compares the string with the
        // TextView's CharSequence without converting it.
        assertTrue(waitUntil(() -> !AppSession.isLoggedIn()
                && settings.getString(R.string.setting_login_no).contentEquals(settings.accountItem.rightText.getText())));
    }
}
