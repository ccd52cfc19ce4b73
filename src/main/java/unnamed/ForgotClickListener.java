/*
 * Routes a click on the forgot-password screen to one action chosen by a kind fixed at
 * construction. Kinds 0 to 3 hand off to the activity, and every other kind runs submit. submit
 * reads the selected tab's account, the code and both password fields. It stops at the first
 * failed check with a toast; otherwise it enqueues one of two reset calls. The reply then leads
 * either to the success dialog, posted to the UI thread, or to an error toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountForgotPasswordActivity;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tw.org.ralvomex.app.R;

/**
 * Clicks of the forgot-password screen: 0 phone tab, 1 mail tab, 2 country prefix picker, 3 get
 * code, 4 reset the password with the entered account, code and new password (twice).
 */
public final class ForgotClickListener implements View.OnClickListener {
    public final AccountForgotPasswordActivity activity;
    public final int kind;

    public ForgotClickListener(AccountForgotPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AccountForgotPasswordActivity a = this.activity;
        // Any kind above 3, not only 4, falls through to submit.
        switch (this.kind) {
            case 0:
                a.selectTab(true);
                return;
            case 1:
                a.selectTab(false);
                return;
            case 2:
                ClickRouter.showPrefixPicker(a, a.phonePrefixes, a.countryCodeView);
                return;
            case 3:
                a.onVerifyGetClicked(view);
                return;
            default:
                submit(a);
        }
    }

    private static void submit(final AccountForgotPasswordActivity a) {
        // Account and code are trimmed, but the passwords are compared exactly as typed, so a
        // trailing space makes them differ.
        String account = (a.isPhoneTabSelected ? a.phoneInput : a.mailInput).getText().toString().trim();
        String captcha = a.verifyInput.getText().toString().trim();
        String password = a.passwordInput.getText().toString();
        String repeat = a.passwordConfirmInput.getText().toString();
        // Checks run in field order and only the first failure is shown; with an empty account and
        // an empty code, only the account prompt appears, worded for the selected tab.
        if (TextUtils.isEmpty(account)) {
            a.toastShort(a.isPhoneTabSelected ? R.string.forgot_input_phone : R.string.forgot_input_mail);
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            a.toastShort(R.string.forgot_input_verfiy);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            a.toastShort(R.string.forgot_input_new_pswd);
            return;
        }
        // The repeat field is not checked for emptiness on its own, because a non-empty password
        // already fails this comparison against an empty repeat.
        if (!password.equals(repeat)) {
            a.toastShort(R.string.forgot_input_new_pswd_again);
            return;
        }
        // The phone tab resets by number, with the country code shown beside it.
        ApiService service = ApiProvider.instance.service;
        (a.isPhoneTabSelected ? service.changePasswordByMobile(account, password, repeat, captcha, a.countryCodeView.getText().toString())
                : service.changePassword(account, password, repeat, captcha)).enqueue(new Callback<BeanResponse<Object>>() {
            @Override
            public void onResponse(Call<BeanResponse<Object>> call, Response<BeanResponse<Object>> response) {
                BeanResponse<Object> body = response.body();
                // A null body counts as failure, like one whose succ flag is false; resolveMessage
                // is then given the body and forgot_fail to pick the toast text.
                if (body != null && body.succ) {
                    a.postOnUiThread(a::showForgotSuccessDialog);
                } else {
                    a.toastShort(ResultUtils.resolveMessage(a, body, R.string.forgot_fail));
                }
            }

            @Override
            public void onFailure(Call<BeanResponse<Object>> call, Throwable t) {
                // Only an unresolved host gets the network-error text; any other transport failure
                // shows the generic reset failure.
                a.toastShort(t instanceof UnknownHostException ? R.string.comm_network_error : R.string.forgot_fail);
            }
        });
    }
}
