// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26 (package-private there): adds the light navigation bar flag.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Adds light navigation bar support to the systemUiVisibility controller, where the base leaves
 * that call empty.
 */
public class WindowInsetsControllerCompatApi26 extends WindowInsetsControllerCompatBase {
    public WindowInsetsControllerCompatApi26(Window window, DelegatingHandler handler) {
        super(window, handler);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        // A light bar needs a drawn, non-translucent background, so the translucent flag is
        // cleared and the draws-background flag added before the light flag is set. Turning it off
        // clears only the light flag and leaves the window flags as they are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
