package unnamed;

import android.view.View;

import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.ui.home.HomeActivity;

/**
 * UI jobs of the home screen, by kind: 0 shows the force-logout dialog, 1 ends the "press back
 * again" window, 2 clears the drawer's user name after logout, 3 shows the logged-in user.
 */
public final class HomeRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public HomeRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomeActivity home = activity;
        switch (kind) {
            case 0:
                if (home.forceLogoutDialog != null && !home.isFinishing()) {
                    home.forceLogoutDialog.show();
                }
                return;
            case 1:
                home.backPressedOnce = false;
                return;
            case 2:
                home.userNameView.setText(null);
                return;
            default: {
                BeanLogin login = AppSession.loadLogin();
                home.drawerLoginView.setVisibility(View.INVISIBLE);
                home.drawerLoginUserView.setVisibility(View.VISIBLE);
                if (login != null) {
                    home.userNameView.setText(HomeActivity.getUserDisplayName(login));
                }
            }
        }
    }
}
