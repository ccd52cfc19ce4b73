// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20/Impl23 (package-private there): system bars through systemUiVisibility flags.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowInsetsControllerCompatBase extends ProgressController {
    public final Window window;

    /**
     * The handler is not kept; only the window is stored, and every flag change goes through its
     * decor view.
     */
    public WindowInsetsControllerCompatBase(Window window, DelegatingHandler handler) {
        this.window = window;
    }

    @Override
    public void hide(int types) {
        // types is a bitmask: bit 1 hides the status bar through the fullscreen flag and bit 2
        // hides the navigation bar. For example, 3 sets both flags, and any other bits are
        // ignored.
        if ((types & 1) != 0) addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if ((types & 2) != 0) addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void show() {
        // show takes no types and clears only fullscreen, both the view flag and the window flag;
        // the hide-navigation flag stays set.
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void setBehavior() {
        // Records the chosen behavior on the decor view under a fixed tag key, then swaps plain
        // immersive for sticky immersive, so swiping reveals hidden bars only briefly.
        window.getDecorView().setTag(356039078, Integer.valueOf(2));
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Left empty here; the API 26 subclass overrides it.
     */
    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // Clears the translucent status flag and adds the draws-background flag before setting the
        // light flag; turning it off clears only the light flag.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Read-modify-write, so flags already set are kept: existing 0b0100 with 0b0010 gives 0b0110.
     */
    public final void addSystemUiFlags(int flags) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    /**
     * Clears only the given bits: existing 0b0110 with 0b0010 gives 0b0100.
     */
    public final void clearSystemUiFlags(int flags) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }
}
