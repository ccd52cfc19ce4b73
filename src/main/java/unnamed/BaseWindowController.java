// Edge-to-edge styler for API 26 to 27 (androidx.activity EdgeToEdgeApi26 role): draws behind the system bars, gives
// them their scrim colors and light icons when the scrim is not dark. WindowFlagController builds on it.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class BaseWindowController extends WindowStyler {
    @Override
    public void applySystemBarStyles(ResourceSelector statusBarStyle, ResourceSelector navigationBarStyle, Window window,
            View view, boolean statusBarDarkScrim, boolean navigationBarDarkScrim) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.resolve(statusBarDarkScrim));
        window.setNavigationBarColor(navigationBarStyle.resolve(navigationBarDarkScrim));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarDarkScrim);
        controller.setAppearanceLightNavigationBars(!navigationBarDarkScrim);
    }
}
