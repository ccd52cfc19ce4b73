package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.fenvotix.login.AccountLoginActivity;

/** Waits for the login screen's first layout of the register button, then stops listening. */
public final class RegisterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccountLoginActivity activity;
    public final View view;

    public RegisterLayoutListener(AccountLoginActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
