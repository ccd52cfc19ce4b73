package unnamed;

import android.view.View;

import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.CategoryDetailActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import tw.org.ralvomex.app.R;

/**
 * Shared main-thread task (also the font loader callback type of TypefaceCompat); {@code kind}
 * selects what run() does with {@code target}.
 */
public final class FontLoadCallback implements Runnable {
    public final Object target;
    public final int kind;

    public FontLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // Bind: the verify-code request got a non-2xx reply.
                AccountBindActivity activity = ((BindVerifyCallback) target).activity;
                AccountBindActivity.resetVerifyButton(activity);
                activity.toastShort(R.string.reg_verify_send_fail);
                return;
            }
            case 2: {
                // Forgot password: the verify-code request got a non-2xx reply.
                AccountForgotPasswordActivity activity = ((ForgotPasswordCallback2) target).activity;
                AccountForgotPasswordActivity.resetVerifyButton(activity);
                activity.toastShort(R.string.forgot_verify_send_fail);
                return;
            }
            case 5: {
                // Register: the verify-code request got a non-2xx reply.
                AccountRegisterActivity activity = ((RegisterResponseCallback) target).activity;
                AccountRegisterActivity.resetVerifyButton(activity);
                activity.toastShort(R.string.reg_verify_send_fail);
                return;
            }
            case 6: {
                AccountRegisterActivity activity = ((AccountRegisterCallback) target).activity;
                AccountRegisterActivity.resetVerifyButton(activity);
                activity.toastShort(R.string.reg_verify_send_fail);
                return;
            }
            case 13:
                // The carousel's size changed: lay it out again.
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 14: {
                // The 8000 ms wait for the category cache ran out: stop waiting and load directly.
                CategoryDetailActivity activity = (CategoryDetailActivity) target;
                if (activity.awaitingCache) {
                    activity.awaitingCache = false;
                    activity.bookLoader.load();
                }
                return;
            }
            case 21: {
                // The device list request failed: hide the loading view and show the empty view.
                DeviceManageActivity activity = ((DeviceListCallback) target).activity;
                activity.loadingView.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.deviceList.setVisibility(View.GONE);
                return;
            }
            default:
                // 27 (back-gesture cancel committed on the fragment manager) and 28 (after the
                // force-logout dialog is posted): nothing in the tree shows further work.
                return;
        }
    }
}
