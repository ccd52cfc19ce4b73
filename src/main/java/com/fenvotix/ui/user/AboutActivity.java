/*
 * Shows the about screen as a dialog-style activity: onCreate sets the about layout, puts the
 * about title in the navigation bar's middle view, and gives the bar's left view a ClickDispatcher
 * built with this activity and code 0.
 */
package com.fenvotix.ui.user;

import android.os.Bundle;
import android.widget.Button;

import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import tw.org.ralvomex.app.R;

import unnamed.BaseDialogActivity;
import unnamed.ClickDispatcher;

public class AboutActivity extends BaseDialogActivity {

    public AboutActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_layout_about);
        CommonNavigationBar.setTextIfNotZero(this.getNavigationBar().getMidView(), R.string.title_about);
        this.getNavigationBar().getLeftView().setOnClickListener(new ClickDispatcher(this, 0));
        Button debugCrashButton = (Button) this.findViewById(R.id.btn_debug_test_crash);
    }

}
