package unnamed;

import android.view.View;

import com.fenvotix.ui.user.SettingActivity;

import tw.org.ralvomex.app.R;

/**
 * Logout row: asks for confirmation, then runs the logout (BookActionTask default kind, which
 * waits for pending syncs; SettleAndSyncTask then clears the caches and removes both rows).
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingsRowView logoutItem;
    public final SettingsRowView bindItem;

    public LogoutClickListener(SettingActivity activity, SettingsRowView logoutItem, SettingsRowView bindItem) {
        this.activity = activity;
        this.logoutItem = logoutItem;
        this.bindItem = bindItem;
    }

    @Override
    public void onClick(View v) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setMessage(activity.getString(R.string.user_logout_confirm));
        dialog.listener = () -> new BookActionTask(
                new TaggedHolder(new ViewHolderPair(activity, logoutItem, bindItem), 0), 6).run();
        dialog.show();
    }
}
