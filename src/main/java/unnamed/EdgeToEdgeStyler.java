/*
 * Puts a window into edge-to-edge mode. Content is drawn behind the system bars, the bar colours
 * are made transparent, and, for windows that are not wrap-content, a scrim view carrying the
 * resolved colours is added to the given view group. Bar icon appearance is then set through an
 * insets controller chosen by SDK level, with light icons requested wherever the matching dark
 * flag is false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.view.WindowCompat;

public final class EdgeToEdgeStyler extends WindowFlagsHelper {
    @Override
    public void applySystemBarStyles(ResourceSelector statusBarStyle, ResourceSelector navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // getClass() makes each null argument fail at once with a NullPointerException, before the
        // window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int flags = attributes.flags;
        // Scrim views are only added when the window is laid out in screen or is not a wrap-content window
        if ((256 & flags) != 0 || attributes.width != -2 || attributes.height != -2) {
            // The bars become fully transparent, so the scrim view's colours are what shows behind
            // them.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            int statusColor = statusBarStyle.resolve(darkStatusBar);
            int navigationColor = navigationBarStyle.resolve(darkNavigationBar);
            // view must be a ViewGroup here, or this cast throws.
            ViewGroup viewGroup = (ViewGroup) view;
            Context context = viewGroup.getContext();
            EdgeScrim[] scrims = new EdgeScrim[4];
            // The status-bar colour is used for one scrim and the navigation colour for the other
            // three. Each scrim is built from a numeric code and a colour.
            scrims[0] = new EdgeScrim(2, statusColor);
            scrims[1] = new EdgeScrim(1, navigationColor);
            scrims[2] = new EdgeScrim(4, navigationColor);
            scrims[3] = new EdgeScrim(8, navigationColor);
            viewGroup.addView(new ScrimView(context, ListFactory.listOf(scrims)));
        }
        // Contrast enforcement is on only when the navigation style's mode is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
        DelegatingHandler delegatingHandler = new DelegatingHandler(view);
        int sdkInt = Build.VERSION.SDK_INT;
        ProgressController controller;
        // Picks a controller implementation by SDK tier: 35 and up, 30 to 34, 26 to 29, and a base
        // class below 26.
        if (sdkInt >= 35) {
            controller = new WindowInsetsControllerCompatApi35(window, delegatingHandler);
        } else if (sdkInt >= 30) {
            controller = new WindowInsetsControllerCompatApi30(window, delegatingHandler);
        } else if (sdkInt >= 26) {
            controller = new WindowInsetsControllerCompatApi26(window, delegatingHandler);
        } else {
            controller = new WindowInsetsControllerCompatBase(window, delegatingHandler);
        }
        // The flags are inverted, so darkStatusBar true requests dark icons and false requests
        // light ones.
        controller.setAppearanceLightStatusBars(!darkStatusBar);
        controller.setAppearanceLightNavigationBars(!darkNavigationBar);
    }
}
