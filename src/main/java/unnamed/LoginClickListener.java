/*
 * Dispatches each click on the login screen by a kind number fixed when the listener is created.
 * The tab kinds switch the input between phone and mail. The account-login kind validates the
 * fields before it posts the server call. The third-party kinds store a LoginLauncher on the
 * activity and start it. Any unlisted kind shows a cancel toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.login.AccountRegisterActivity;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutLoginBinding;

/**
 * Clicks of the login screen: 0 phone tab, 4 mail tab, 5 country prefix picker, 6 page background
 * (hides the keyboard), 7 back, 8 log in with account and password, 9 forgot password, 3 register;
 * 1 and 2 start the Facebook and the Google sign-in, whose result the screen hands to the launcher.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final AccountLoginActivity activity;
    public final int kind;

    public LoginClickListener(AccountLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The activity's binding is read before the switch, so it must be set before any click
        // arrives.
        AccountLoginActivity a = this.activity;
        ActLayoutLoginBinding b = a.binding;
        switch (this.kind) {
            case 0:
                a.selectTab(true);
                return;
            case 4:
                a.selectTab(false);
                return;
            case 5:
                ClickRouter.showPrefixPicker(a, a.phonePrefixes, b.regUserCountry);
                return;
            case 6: {
                // Tolerates a missing input service. Otherwise it closes the keyboard for the
                // clicked view's window.
                InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
            case 7:
                a.onBackPressed();
                return;
            case 8:
                login(a, b);
                return;
            case 9:
                a.startActivity(new Intent(a, AccountForgotPasswordActivity.class));
                return;
            case 3:
                // A registration hands the new account's login back (request 0, result 1).
                a.startActivityForResult(new Intent(a, AccountRegisterActivity.class), 0);
                return;
            case 1:
            case 2:
                // Kind 1 becomes launcher type 0 and kind 2 becomes type 1. The launcher is stored
                // on the activity before startLogin runs.
                a.activityResultHandler = new LoginLauncher(a, new LoginHandler(a), this.kind - 1);
                a.activityResultHandler.startLogin();
                return;
            default:
                // Reached for any kind other than 0 to 9.
                a.toastShort(R.string.login_cancel);
        }
    }

    private static void login(AccountLoginActivity a, ActLayoutLoginBinding b) {
        // The account comes from the selected tab's field and is trimmed. The password is not
        // trimmed, so spaces in it count.
        String account = (a.isPhoneTabSelected ? b.regUserPhone : b.regUserMail).getText().toString().trim();
        String password = b.regPassword.getText().toString();
        // The account is checked before the password, with a toast matching the tab. Only the
        // first empty field is reported, and nothing is sent.
        if (TextUtils.isEmpty(account)) {
            a.toastShort(a.isPhoneTabSelected ? R.string.login_account_phone : R.string.login_account_tip);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            a.toastShort(R.string.login_account_pwd);
            return;
        }
        // Only after both checks pass, the account is kept on the activity and the progress dialog
        // is shown.
        a.lastInput = account;
        a.loadingProgress.show(a.getSupportFragmentManager(), R.string.login_in_progress, false);
        // A phone login also sends the country prefix text; a mail login sends only the account
        // and password. Both replies go to the activity's shared loginCallback.
        ApiService service = ApiProvider.instance.service;
        (a.isPhoneTabSelected
                ? service.loginMobile(account, password, b.regUserCountry.getText().toString())
                : service.loginUsername(account, password))
                .enqueue(new LoginResponseHandler(a.loginCallback));
    }
}
