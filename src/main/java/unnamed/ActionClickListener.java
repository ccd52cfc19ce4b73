package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenvotix.ui.user.LicenseActivity;

import kotlin.Unit;

import tw.org.ralvomex.app.R;

// Click on a license row (LicenseActivity, kind 6): loads the row's licence text from the assets and
// shows it in a scroll view, with Close.
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LicenseActivity activity = (LicenseActivity) target;
        activity.loadText("licenses/cns11643.txt", text -> {
            new AlertDialog.Builder(activity)
                    .setView(activity.createTextScrollView((String) text, 14.0F))
                    .setPositiveButton(R.string.license_close, null)
                    .show();
            return Unit.INSTANCE;
        });
    }
}
