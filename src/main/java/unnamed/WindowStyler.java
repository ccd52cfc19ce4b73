// The tree's edge-to-edge styler base (androidx.activity EdgeToEdgeBase role): sets up the system bars of a window
// and adjusts its cutout mode. The base does neither; API-level subclasses override them.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class WindowStyler {
    public void applySystemBarStyles(ResourceSelector statusBarStyle, ResourceSelector navigationBarStyle, Window window,
            View view, boolean statusBarDarkScrim, boolean navigationBarDarkScrim) {
    }

    public void applyToWindow(Window window) {
    }
}
