/*
 * One listener class serves many home-screen controls: actionId, fixed at construction, picks what
 * onClick does. Actions open the announcement, device, search, login, pay book, cart and settings
 * screens, open the navigation drawer, switch or refresh tabs, or view the privacy policy URL.
 * Device management, pay book and cart fall back to the login screen when AppSession reports no
 * signed-in user. Drawer items close the drawer after starting their screen.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvotix.announcement.AnnouncementListActivity;
import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.search.SearchActivity;
import com.fenvotix.ui.user.PayBookActivity;
import com.fenvotix.ui.user.SettingActivity;
import com.fenvotix.ui.user.ShoppingCartActivity;

import tw.org.ralvomex.app.R;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * 0 to 9 select the actions below; any other value opens the privacy policy.
     */
    public final int actionId;
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity2, int i) {
        this.actionId = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            // The drawer is closed after the screen starts, and is skipped when drawerLayout is
            // null.
            case 0:
                activity.startActivity(new Intent(activity, AnnouncementListActivity.class));
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(android.view.Gravity.START);
                    return;
                }
                return;
            // Without a login the user sees a short message and is sent to login before reaching
            // device management.
            case 1:
                if (AppSession.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, DeviceManageActivity.class));
                } else {
                    activity.toastShort(R.string.device_need_login);
                    activity.startActivity(new Intent(activity, AccountLoginActivity.class));
                }
                DrawerLayout drawerLayout2 = activity.drawerLayout;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawer(android.view.Gravity.START);
                    return;
                }
                return;
            case 2:
                activity.drawerLayout.openDrawer(android.view.Gravity.START);
                return;
            // Passes the current page (0 or 1) as INTENT_PARAM; on any other page the search
            // screen starts without the extra.
            case 3:
                Intent intent = new Intent(activity, SearchActivity.class);
                if (activity.viewPager.getCurrentItem() == 0) {
                    intent.putExtra("INTENT_PARAM", 0);
                } else if (activity.viewPager.getCurrentItem() == 1) {
                    intent.putExtra("INTENT_PARAM", 1);
                }
                activity.startActivity(intent);
                return;
            case 4:
                // Highlights the tab before switching the page.
                activity.setTabHighlight(true);
                activity.switchPage(true);
                return;
            case 5:
                activity.refreshTabs();
                return;
            case 6:
                // Request code 100 lets the activity pick out this login's result when it returns.
                activity.startActivityForResult(new Intent(activity, AccountLoginActivity.class), 100);
                return;
            // Pay book and cart fall back to login without showing a message.
            case 7:
                if (AppSession.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, PayBookActivity.class));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, AccountLoginActivity.class));
                    return;
                }
            case 8:
                if (AppSession.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, ShoppingCartActivity.class));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, AccountLoginActivity.class));
                    return;
                }
            case 9:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            default:
                // Opens the policy URL with ACTION_VIEW, so whichever app handles the link shows
                // it.
                String privacyUrl = activity.getString(R.string.privacy_policy_url);
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl)));
                DrawerLayout drawerLayout3 = activity.drawerLayout;
                if (drawerLayout3 != null) {
                    drawerLayout3.closeDrawer(android.view.Gravity.START);
                    return;
                }
                return;
        }
    }
}
