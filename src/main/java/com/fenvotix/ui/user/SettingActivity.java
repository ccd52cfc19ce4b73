/*
 * Builds the settings screen in code, adding rows to settingRoot in display order: a spacer, about
 * and license rows, switch rows for page-turn animation and highlighter style, and an
 * account-status row. Signed-in users also get a bind-account row for some login sources and a
 * logout row, and every screen ends with a spacer and a tinted filler. Clicks go to
 * SettingClickListener codes 0 to 3, SwitchToggleListener codes 0 and 1, or LogoutClickListener.
 * The activity registers with EventBus so a LogoutEvent can change the account row's status text,
 * and onDestroy unregisters and drops the binding.
 */
package com.fenvotix.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvotix.data.bean.BeanLogin;
import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutSettingBinding;

import unnamed.AppContext;
import unnamed.AppSession;
import unnamed.BaseDialogActivity;

import unnamed.LogoutClickListener;
import unnamed.LogoutEvent;
import unnamed.SettingClickListener;
import unnamed.SettingsRowView;
import unnamed.SettingsSpacerView;
import unnamed.SettingsViews;
import unnamed.SwitchToggleListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class SettingActivity extends BaseDialogActivity {

    public static final int initialState = 0;
    public final CompositeDisposable disposables;
    /**
     * Kept so onEventLogout can change its status text after onCreate.
     */
    public SettingsRowView accountItem;
    public ActLayoutSettingBinding binding;

    public SettingActivity() {
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActLayoutSettingBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        CommonNavigationBar.setTextIfNotZero(this.getNavigationBar().getMidView(), R.string.title_setting);
        this.getNavigationBar().getLeftView().setOnClickListener(new SettingClickListener(this, 0));
        // Rows appear in the order of these addView calls.
        this.binding.settingRoot.addView(SettingsViews.createSpacer(this, (int) this.getResources().getDimension(R.dimen.setting_block_size_small)));
        String item_about = this.getString(R.string.setting_about);
        View aboutItem = SettingsViews.createRow(this, item_about, false);
        aboutItem.setOnClickListener(new SettingClickListener(this, 1));
        this.binding.settingRoot.addView(aboutItem);
        String item_license = this.getString(R.string.setting_license);
        View licenseItem = SettingsViews.createRow(this, item_license, false);
        licenseItem.setOnClickListener(new SettingClickListener(this, 2));
        this.binding.settingRoot.addView(licenseItem);
        String title = this.getString(R.string.setting_page_turn_animation);
        SettingsRowView pageTurnItem = SettingsViews.createRow(this, title, true);
        // The switch shows the inverse of reduce motion: on when reduce motion is off.
        pageTurnItem.setSwitchEnable(!AppSession.isReduceMotionEnabled());
        pageTurnItem.setOnClickListener(new SwitchToggleListener(pageTurnItem, 0));
        this.binding.settingRoot.addView(pageTurnItem);

        // Highlighter style switch
        String stringResId = this.getString(R.string.setting_highlighter_style);
        SettingsRowView highlighterStyleItem = SettingsViews.createRow(this, stringResId, true);
        // Read from the "default" preferences file in private mode 0, and on when the key is
        // absent.
        highlighterStyleItem.setSwitchEnable(AppContext.instance().getSharedPreferences("default", 0).getBoolean("reader_highlighter_style", true));
        highlighterStyleItem.setOnClickListener(new SwitchToggleListener(highlighterStyleItem, 1));
        this.binding.settingRoot.addView(highlighterStyleItem);


        String item_account_bind = this.getString(R.string.setting_account_bind);
        SettingsRowView accountItem = SettingsViews.createRow(this, item_account_bind, false);
        // Text slot 2 shows the login state as read at creation time.
        accountItem.setText(2, AppSession.isLoggedIn() ? this.getString(R.string.setting_logined) : this.getString(R.string.setting_login_no));
        this.accountItem = accountItem;
        this.binding.settingRoot.addView(accountItem);
        String item_bind_account = this.getString(R.string.bind_account);
        // Built by hand rather than through createRow, with its right switch off and styles 1 and
        // 10 applied.
        SettingsRowView bindAccountItem = new SettingsRowView(this);
        bindAccountItem.setRightSwitchEnabled(false);
        bindAccountItem.applyStyle(1);
        bindAccountItem.setText(0, item_bind_account);
        bindAccountItem.applyStyle(10);
        BeanLogin login = AppSession.loadLogin();
        if(AppSession.isLoggedIn()) {
            // Only login sources 3, 4 and 5 get the bind-account row and the spacer after it.
            if(login.source == 3 || login.source == 4 || login.source == 5) {
                bindAccountItem.setOnClickListener(new SettingClickListener(this, 3));
                this.binding.settingRoot.addView(bindAccountItem);
                SettingsSpacerView spacer = SettingsViews.createSpacer(this, (int) this.getResources().getDimension(R.dimen.setting_block_size_small));
                this.binding.settingRoot.addView(spacer);
            }

            String item_logout = this.getString(R.string.setting_logout);
            SettingsRowView logoutItem = new SettingsRowView(this);
            logoutItem.setRightSwitchEnabled(false);
            logoutItem.applyStyle(1);
            logoutItem.setText(0, item_logout);
            logoutItem.applyStyle(10);
            // The logout listener gets both the logout row and the bind-account row, even when the
            // latter was never added.
            logoutItem.setOnClickListener(new LogoutClickListener(this, logoutItem, bindAccountItem));
            this.binding.settingRoot.addView(logoutItem);
        }

        View bottomSpacer = SettingsViews.createSpacer(this, (int) this.getResources().getDimension(R.dimen.setting_block_size_small));
        this.binding.settingRoot.addView(bottomSpacer);
        View filler = new View(this);
        filler.setBackgroundColor(0x11888888);
        // A width and height of -1 are MATCH_PARENT, so the tinted filler takes the space left
        // below the rows.
        this.binding.settingRoot.addView(filler, new LinearLayout.LayoutParams(-1, -1));
        // Registration comes after accountItem is assigned, so the logout handler finds it set.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering keeps logout events from reaching the destroyed activity before the
        // binding is dropped.
        EventBus.getDefault().unregister(this);
        this.disposables.dispose();
        this.binding = null;
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onEventLogout(LogoutEvent event) {
        // A sign-out, from here or elsewhere, marks the account as logged out.
        this.accountItem.setText(2, this.getString(R.string.setting_login_no));
    }
}
