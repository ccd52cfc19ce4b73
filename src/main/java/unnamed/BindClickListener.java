/*
 * Click handler for the account-binding screen, where mode selects one of two actions. Mode 0
 * requests a verification code: it stops while the code button is selected, strips whitespace from
 * the mail, marks the button as fetching and enqueues a captcha request. Any other mode checks
 * that both mail and code are filled in, shows a loading state and enqueues a bind request whose
 * platform name comes from the stored login source.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.fenvotix.login.AccountBindActivity;


import tw.org.ralvomex.app.R;

public final class BindClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountBindActivity activity;

    public BindClickListener(AccountBindActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The selected state works as a busy flag. It is set below before the captcha
                // request goes out, so another tap during a fetch returns here.
                if (activity.binding.bindVerifyCount.isSelected()) {
                    return;
                }
                CharSequence mailText = activity.binding.bindMail.getText();
                if (TextUtils.isEmpty(mailText)) {
                    activity.toastShort(R.string.reg_input_mail);
                    return;
                }
                String mail = mailText.toString();

                // 移除空白字元
                String send = "";
                for (int i = 0; i < mail.length(); i++) {
                    char c = mail.charAt(i);
                    if (!(CharClassifier.isWhitespace(c))) {
                        send += String.valueOf(c);
                    }
                }
                AccountBindActivity bindActivity = (AccountBindActivity) activity;
                "send captcha data : ".concat(send);

                // 取得驗證碼

                bindActivity.binding.bindVerifyCount.setSelected(true);
                // The button shows the fetching text and changes background before the request is
                // enqueued, so the user sees feedback at once.
                bindActivity.binding.bindVerifyCount.setText(R.string.reg_account_verify_fetching);
                bindActivity.getContext();
                ComposeDialogs.setSolidColorBackground(-2901592, bindActivity.binding.bindVerifyCount);


                // 取得驗證碼
                // Sends the stripped address. BindVerifyCallback receives the same address.
                ApiProvider.instance.service.sendBindCaptcha(send).enqueue(new BindVerifyCallback(bindActivity, send));

                break;
            default:
                AccountBindActivity bindActivity2 = (AccountBindActivity) activity;
                CharSequence mail2 = bindActivity2.binding.bindMail.getText();
                CharSequence verify = bindActivity2.binding.bindVerify.getText();
                // In this mode the mail and the code are trimmed, and only at their ends.
                if (TextUtils.isEmpty(mail2)) {
                    // The mail is checked first, so when both fields are empty only the mail
                    // prompt appears.
                    bindActivity2.toastShort(R.string.reg_input_mail);
                    return;
                }
                if (TextUtils.isEmpty(verify)) {
                    bindActivity2.toastShort(R.string.reg_input_verify);
                    return;
                }

                // The loading state is switched on before the request is chosen by login source.
                bindActivity2.setLoadingState(true);


                // Sources 3, 4 and 5 map to "facebook", "google" and "mobile". Each gets a
                // different callback type, but every callback receives the activity and 2.
                switch (AppSession.loadLogin().source) {
                    case 3: { //Facebook
                        ApiProvider.instance.service.bindPlatform("facebook", mail2.toString().trim(), verify.toString().trim()).enqueue((retrofit2.Callback) new CallbackHolder(bindActivity2, 2));
                        break;
                    }
                    case 4: { //Google
                        ApiProvider.instance.service.bindPlatform("google", mail2.toString().trim(), verify.toString().trim()).enqueue(new SharedHolder(bindActivity2, 2));
                        break;
                    }
                    case 5: { //Mobile
                        ApiProvider.instance.service.bindPlatform("mobile", mail2.toString().trim(), verify.toString().trim()).enqueue((retrofit2.Callback) new TaggedHolder(bindActivity2, 2));
                        break;
                    }
                }
                break;
        }
    }
}
