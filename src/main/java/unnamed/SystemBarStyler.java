/*
 * Lays content out edge to edge and colours both system bars. Each ResourceSelector resolves a
 * colour from its dark-scrim flag, and an insets controller chosen by SDK level sets the bar icon
 * appearance to contrast with that scrim.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

public class SystemBarStyler extends WindowStyler {

    @Override
    public void applySystemBarStyles(ResourceSelector statusBarStyle, ResourceSelector navigationBarStyle, Window window, View view, boolean statusBarDarkScrim, boolean navigationBarDarkScrim) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.resolve(statusBarDarkScrim));
        window.setNavigationBarColor(navigationBarStyle.resolve(navigationBarDarkScrim));
        window.setStatusBarContrastEnforced(false);
        // Navigation-bar contrast enforcement stays on only when the navigation style's mode is 0;
        // the status bar never gets it.
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
        DelegatingHandler delegatingHandler = new DelegatingHandler(view);
        int sdkInt = Build.VERSION.SDK_INT;
        // Chooses the controller by API level: 35 and above, 30 to 34, 26 to 29, otherwise the
        // base one; for example SDK 31 gets the Api30 variant.
        ProgressController windowInsetsControllerCompat = sdkInt >= 35 ? new WindowInsetsControllerCompatApi35(window, delegatingHandler) : sdkInt >= 30 ? new WindowInsetsControllerCompatApi30(window, delegatingHandler) : sdkInt >= 26 ? new WindowInsetsControllerCompatApi26(window, delegatingHandler) : new WindowInsetsControllerCompatBase(window, delegatingHandler);
        // A dark scrim gets light icons because the light appearance is switched off, and a light
        // scrim gets dark icons.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(!statusBarDarkScrim);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(!navigationBarDarkScrim);
    }
}
