/*
 * Drives the app's first start under Robolectric. It builds the launcher and checks that the
 * launcher started the home activity, finished itself and stored a FirstStartup setting of "Yes".
 * It then builds the home activity from that captured intent, waits for the store fragment to fill
 * and screenshots both pager pages. A final launch checks that a later start also forwards to
 * home.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.data.bean.setting.BeanSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import tw.org.ralvomex.app.androidebook.Launcher;
import unnamed.AppUtils;
import unnamed.MallFragment;

/** The app starts: the launcher records the first start and opens the home screen, which comes up against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    /** Saves what the screen shows (native graphics) under target/screens, or the folder -Dscreens.dir names. */
    private static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so this must run after setup has laid
        // the window out; with a zero width or height, createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        // The result of mkdirs is not checked; if the folder cannot be made, opening the file
        // below throws, and the IOException is rethrown unchecked.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void launcherRecordsFirstStartAndOpensHome() throws InterruptedException {
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        // Robolectric records started activities instead of running them, so the launcher's
        // redirect is read from its shadow; this same intent builds the home screen below.
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        assertEquals("Yes", AppUtils.getOrm().queryById("FirstStartup", BeanSetting.class).value);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        MallFragment store = home.get().bookshelfFragment;
        // The store fills asynchronously, so the test polls for a non-empty adapter before taking
        // the first screenshot.
        assertTrue(waitUntil(() -> store.adapter.getItemCount() > 0));
        assertTrue(store.isAdded());
        screenshot(home.get(), "home-store.png");
        home.get().viewPager.setCurrentItem(1, false);
        // Switching the pager posts work to the main looper; idling the looper runs that work so
        // the second screenshot shows page 1.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(home.get(), "home-shelf.png");

        // a second launch finds the row and opens the home screen again
        Launcher again = Robolectric.buildActivity(Launcher.class).setup().get();
        // Only the redirect target is checked on this second start, not whether the launcher
        // finished.
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
