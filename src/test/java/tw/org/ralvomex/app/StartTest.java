package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.data.bean.setting.BeanSetting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import tw.org.ralvomex.app.androidebook.Launcher;
import unnamed.AppUtils;

/** The app starts: the launcher records the first start and opens the home screen, which comes up against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("ebook.api.base_url", server.baseUrl());
        System.setProperty("ebook.ws.url", server.wsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherRecordsFirstStartAndOpensHome() {
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        assertEquals("Yes", AppUtils.getOrm().queryById("FirstStartup", BeanSetting.class).value);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.get().bookshelfFragment.isAdded());
        assertNotNull(home.get().bookshelfFragment.getView());
    }
}
