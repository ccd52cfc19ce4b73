/*
 * One listener class serves several buttons, chosen by kind. Kind 0 closes the activity it was
 * built with, kinds 1, 2 and 9 start their own screens, and any other kind opens account binding.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.ui.user.AboutActivity;
import com.fenvotix.ui.user.LicenseActivity;
import com.fenvotix.ui.user.SettingActivity;

/** Settings screen clicks: kind 0 back, 1 about, 2 licenses, 3 account binding; kind 9 (the user page) opens the settings. */
public final class SettingClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SettingClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Closes the activity the listener was built with, which returns from that screen.
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, LicenseActivity.class));
                return;
            case 9:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            // Every kind other than 0, 1, 2 or 9 lands here. For example, kind 5 would also open
            // account binding, not only kind 3.
            default:
                activity.startActivity(new Intent(activity, AccountBindActivity.class));
        }
    }
}
