/*
 * Enabled from construction, it decides each back press from HomeActivity's drawer and its
 * backPressedOnce flag, reading and writing the activity's fields directly; it sets the flag but
 * never clears it itself.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.fenvotix.ui.home.HomeActivity;

import tw.org.ralvomex.app.R;

/** Back on home: closes the open drawer, else asks for a second press within 2 s to quit. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final HomeActivity activity;

    public BackPressCallback(HomeActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        HomeActivity home = activity;
        // The drawer comes first, so with the drawer open a press only closes it and leaves the
        // exit flag as it was.
        if (home.drawerLayout != null && home.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            home.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // A second press while the flag is still set marks the activity as exiting before
        // finishing it.
        if (home.backPressedOnce) {
            home.exiting = true;
            home.finish();
            return;
        }
        home.backPressedOnce = true;
        home.toastShort(R.string.toast_double_click_to_quit);
        home.handler.postDelayed(home.homeRunnable, 2000L);
    }
}
