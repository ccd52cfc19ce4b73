/*
 * Runs under Robolectric with the plain framework Application, and each test reads one application
 * Context taken when the test instance is built. The first test checks resource lookups against R
 * constants and inflates a row under the app theme. The second scans the compiled binding classes
 * in the build output folder and calls each one's static inflate by reflection. The third changes
 * the device qualifiers partway through and recomputes the grid's span count.
 */
package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bellaza.slib.wiget.view.recycler.AutoSpanLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource apk keeps R.java's numbers, the view bindings find their views, and the grids switch span count with the orientation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /**
     * JUnit builds a new instance for each test method, so each test reads the application current
     * at its start.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourcesResolveByTheirRJavaNumbers() {
        assertEquals("tw.org.ralvomex.app:layout/item_device", context.getResources().getResourceName(R.layout.item_device));
        // The ContextThemeWrapper applies AppTheme so themed attributes in the layout resolve; a
        // null parent means no layout params are applied to the root.
        View row = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)).inflate(R.layout.item_device, null);
        assertNotNull(row.<TextView>findViewById(R.id.device_name));
        assertEquals(context.getResources().getResourceEntryName(R.anim.delegate_in_dialog_anim_top_in), "delegate_in_dialog_anim_top_in");
    }

    @Test
    public void everyBindingInflatesUnderTheAppTheme() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        // The path is relative to the working directory, so the test needs a finished build and
        // must run from the module root; if the folder is absent, list returns null and the length
        // check throws. Names with '$' are nested or synthetic classes.
        String[] names = new File("target/classes/tw/org/ralvomex/app/databinding").list((dir, name) -> !name.contains("$"));
        assertEquals(59, names.length);
        for (String name : names) {
            if (name.equals("ReaderInteractBinding.class") || name.equals("ReaderActivityBinding.class")) {
                continue;   // PadReader reads the book the reader has open: ReaderTest inflates these two with a book open
            }
            // Dropping ".class" leaves the simple name, which is appended to the package to form
            // the binary class name.
            Class<?> type = Class.forName("tw.org.ralvomex.app.databinding." + name.replace(".class", ""));
            // Null is the receiver because inflate is static; a failure during inflation arrives
            // as an InvocationTargetException and fails the test.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void spanCountFollowsOrientation() {
        // Given the later checks, 4 is the span count in portrait and 6 in landscape.
        AutoSpanLayout layout = new AutoSpanLayout(context, 4, 6);
        assertEquals(6, layout.getSpanCount());
        RuntimeEnvironment.setQualifiers("port");
        // This call recomputes the count from the resources after the qualifier change.
        layout.updateSpanCount(context.getResources());
        assertEquals(4, layout.getSpanCount());
    }
}
