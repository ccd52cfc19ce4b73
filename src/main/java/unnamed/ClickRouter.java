/*
 * Routes the register screen's clicks to the activity by kind: tab switches, the prefix picker,
 * the code request and submit. submit reads the form and stops at the first empty field with a
 * toast. It then registers by phone, passing the prefix field's text, or by mail, and on success
 * logs the same account in through LoginResultCallback. The network callbacks hand their UI work
 * back through the activity's postToUi.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvotix.data.bean.BeanResponse;
import com.fenvotix.login.AccountRegisterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tw.org.ralvomex.app.R;

/**
 * Clicks of the register screen: 0 phone tab, 1 mail tab, 2 country prefix picker, 3 get code,
 * 4 register with the entered account, code and password, then log the new account in.
 */
public final class ClickRouter implements View.OnClickListener {
    public final AccountRegisterActivity activity;
    public final int kind;

    public ClickRouter(AccountRegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Lists the phone prefixes; the chosen one is written into the prefix field. */
    public static void showPrefixPicker(Activity activity, final String[] prefixes, final TextView target) {
        // Each tap sets the prefix field to the chosen entry; which is the tapped entry's index
        // into prefixes.
        new AlertDialog.Builder(activity)
                .setItems(prefixes, (dialog, which) -> target.setText(prefixes[which]))
                .show();
    }

    @Override
    public final void onClick(View view) {
        AccountRegisterActivity a = this.activity;
        switch (this.kind) {
            case 0:
                a.switchLoginMode(true);
                return;
            case 1:
                a.switchLoginMode(false);
                return;
            case 2:
                showPrefixPicker(a, a.phonePrefixes, a.regUserCountry);
                return;
            case 3:
                a.onVerifyGetClicked(view);
                return;
            // Any kind other than 0 to 3 submits the form.
            default:
                submit(a);
        }
    }

    private static void submit(final AccountRegisterActivity a) {
        // The account comes from the phone or mail field, depending on the current mode, and is
        // trimmed; the password is taken as typed, untrimmed.
        String account = (a.isPhoneMode ? a.regUserPhone : a.regUserMail).getText().toString().trim();
        String captcha = a.regVerify.getText().toString().trim();
        String password = a.regPassword.getText().toString();
        // The checks run in the order account, code, password, and only the first missing one is
        // reported.
        if (TextUtils.isEmpty(account)) {
            a.toastShort(a.isPhoneMode ? R.string.reg_input_phone : R.string.reg_input_mail);
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            a.toastShort(R.string.reg_input_verify);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            a.toastShort(R.string.reg_input_password);
            return;
        }
        ApiService service = ApiProvider.instance.service;
        Call<BeanResponse<Object>> call = a.isPhoneMode
                ? service.registerByMobile(account, password, captcha, a.regUserCountry.getText().toString())
                : service.registerAccount(account, password, captcha);
        call.enqueue(new Callback<BeanResponse<Object>>() {
            @Override
            public void onResponse(Call<BeanResponse<Object>> c, Response<BeanResponse<Object>> response) {
                BeanResponse<Object> body = response.body();
                a.postToUi(() -> {
                    // The login reuses the account and password read at submit, but re-reads
                    // isPhoneMode and the prefix field when the response arrives.
                    if (body != null && body.succ) {
                        // The new account logs in; LoginResultCallback hands its login to the login screen.
                        (a.isPhoneMode ? service.loginMobile(account, password, a.regUserCountry.getText().toString())
                                : service.loginUsername(account, password)).enqueue(new LoginResultCallback(new LoginOwner(a)));
                    } else {
                        // A null body, which Retrofit gives for a non-2xx response, shows the
                        // generic server error text; otherwise the server's msg is shown.
                        a.toastShort(body != null ? body.msg : a.getString(R.string.comm_server_error));
                    }
                });
            }

            @Override
            public void onFailure(Call<BeanResponse<Object>> c, Throwable t) {
                // A transport failure shows the network error toast, and nothing is retried.
                a.postToUi(() -> a.toastShort(R.string.comm_network_error));
            }
        });
    }
}
