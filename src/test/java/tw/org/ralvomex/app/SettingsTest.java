package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.fenvotix.ui.user.AboutActivity;
import com.fenvotix.ui.user.LicenseActivity;
import com.fenvotix.ui.user.SettingActivity;
import com.fenvotix.ui.user.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSession;

/** Settings job: the user page opens the settings, whose page-turn switch is kept and whose rows open about and licences. */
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
        boolean reduced = AppSession.isReduceMotionEnabled();
        rows.getChildAt(3).performClick();
        assertEquals(!reduced, AppSession.isReduceMotionEnabled());
        rows.getChildAt(1).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(2).performClick();
        assertEquals(LicenseActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
