/*
 * Dismisses a captcha tip dialog held by one of two activities, chosen by kind.
 */
package unnamed;

import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountRegisterActivity;

/** Confirm of the captcha tip dialog: closes it (kind 0 forgot-password screen, kind 1 register screen). */
public final class CaptchaDialogAction implements Runnable {
    public final Object activity;
    public final int kind;

    public CaptchaDialogAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 reads the forgot-password activity's loadingDialog. Any other kind casts to the
        // register activity and reads captchaRequest.
        SingleConfirmDialog dialog = kind == 0
                ? ((AccountForgotPasswordActivity) activity).loadingDialog
                : ((AccountRegisterActivity) activity).captchaRequest;
        // The field may still be null, and then nothing is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
