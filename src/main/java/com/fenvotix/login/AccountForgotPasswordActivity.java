/*
 * Runs the forgot-password screen, where the user picks phone or email, requests a verification
 * code, and enters a new password with its confirmation. onCreate copies the binding's views into
 * fields, gives each tappable view its own ForgotClickListener index, and starts loading the phone
 * prefix list. onVerifyGetClicked validates the chosen field, and only while the verify button is
 * unselected does it mark the button selected and send the code request. The selected flag
 * therefore blocks repeat requests until resetVerifyButton clears it. The countdown timer and the
 * loading dialog are shared state, torn down in onPause and onDestroy.
 */
package com.fenvotix.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaza.slib.wiget.setting.CommonNavigationBar;


import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActivityAccountForgotPasswordBinding;

import unnamed.ApiProvider;
import unnamed.BaseActivity2;
import unnamed.CallbackHolder;
import unnamed.CharClassifier;
import unnamed.ClickDispatcher;
import unnamed.ComposeDialogs;
import unnamed.ForgotClickListener;
import unnamed.ForgotCountdownTimer;
import unnamed.ForgotPasswordCallback2;
import unnamed.ForgotSuccessListener;
import unnamed.LinkFetcher;
import unnamed.MailCaptchaCallback;
import unnamed.PasswordToggleListener;
import unnamed.TaskRunnable3;
import unnamed.SingleConfirmDialog;
import unnamed.TabBackgroundDrawable;

public class AccountForgotPasswordActivity extends BaseActivity2 {
    public static final int NONE = 0;
    /**
     * 121000 ms is 121 seconds; this value is copied into verifyCountdownMillis.
     */
    private static final int VERIFY_COUNTDOWN_TIME = 121000; //检测的总时间

    /**
     * The view fields below are set from the binding in onCreate and still hold their views after
     * onDestroy nulls binding.
     */
    public TextView tabPhone;
    public TextView tabMail;
    public LinearLayout phoneLoginPanel;
    public LinearLayout mailLoginPanel;

    public TextView countryCodeView;
    public EditText phoneInput;
    public EditText mailInput;
    public EditText passwordInput;
    public EditText passwordConfirmInput;
    public EditText verifyInput;
    public TextView verifyCountButton;
    public TextView submitButton;

    /**
     * Starts true to match selectTab(true) in onCreate; onVerifyGetClicked reads it to choose the
     * phone or the email path.
     */
    public boolean isPhoneTabSelected = true;
    /**
     * Dismissed and nulled in both onPause and onDestroy.
     */
    public SingleConfirmDialog loadingDialog;
    public final int unselectedTextColor = 0xFF876D5D;
    public final int selectedTextColor = 0xFFFFFFFF;
    public TabBackgroundDrawable selectedBackground;
    public TabBackgroundDrawable normalBackground;

    public ActivityAccountForgotPasswordBinding binding;
    /**
     * Loaded from resources in onCreate; element 0 supplies the default country code.
     */
    public String[] phonePrefixes;
    public int verifyCountdownMillis = VERIFY_COUNTDOWN_TIME;

    public final ForgotCountdownTimer countdownTimer = new ForgotCountdownTimer(this);
    /**
     * Starts as an empty string rather than null.
     */
    public String currentAccount = "";

    public static void resetVerifyButton(AccountForgotPasswordActivity activity) {
        // Clearing the selected state reopens the guard in onVerifyGetClicked, so the next tap
        // sends a new code request.
        activity.verifyCountButton.setText(R.string.forgot_account_verify_count);
        activity.setCustomRoundButtonBG(activity.verifyCountButton,6);
        activity.verifyCountButton.setSelected(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tabPhone = binding.tabPhone;
        tabMail = binding.tabMail;
        phoneLoginPanel = binding.loginPhone;
        mailLoginPanel = binding.loginMail;

        countryCodeView = binding.regUserCountry;
        phoneInput = binding.regUserPhone;
        mailInput = binding.regUserMail;
        passwordInput = binding.regPassword;
        passwordConfirmInput = binding.regPasswordConfirm;
        verifyInput = binding.regVerify;
        verifyCountButton = binding.regVerifyCount;
        submitButton = binding.loginBtn;

        setCustomRoundButtonBG(submitButton,6);
        setCustomRoundButtonBG(verifyCountButton,6);
        CommonNavigationBar.setTextIfNotZero(getNavigationBar().getMidView(), R.string.forgot_password);
        // ClickDispatcher mode 2 handles the back arrow here; the bind screen uses mode 1 for its
        // arrow.
        getNavigationBar().getLeftView().setOnClickListener(new ClickDispatcher(this, 2));
        // One listener class serves all five views, each instance with its own index from 0 to 4.
        tabPhone.setOnClickListener(new ForgotClickListener(this, 0));
        tabMail.setOnClickListener(new ForgotClickListener(this, 1));
        countryCodeView.setOnClickListener(new ForgotClickListener(this, 2));
        verifyCountButton.setOnClickListener(new ForgotClickListener(this, 3));
        submitButton.setOnClickListener(new ForgotClickListener(this, 4));
        View regPasswordToggle = this.binding.regPasswordToggle;
        EditText finalPasswordInput = this.passwordInput;
        // Each toggle gets its own input field and toggle view; both use mode 3, as the login
        // screen does.
        regPasswordToggle.setOnClickListener(new PasswordToggleListener(3, finalPasswordInput, regPasswordToggle));
        View regPasswordConfirmToggle = this.binding.regPasswordConfirmToggle;
        EditText finalPasswordConfirmInput = this.passwordConfirmInput;
        regPasswordConfirmToggle.setOnClickListener(new PasswordToggleListener(3, finalPasswordConfirmInput, regPasswordConfirmToggle));
        // The drawables must exist before selectTab(true) below sets them as tab backgrounds.
        selectedBackground = new TabBackgroundDrawable();
        selectedBackground.setStyle(1);
        selectedBackground.setColor(getResources().getColor(R.color.color_button_background));
        normalBackground = new TabBackgroundDrawable();
        normalBackground.setStyle(2);
        normalBackground.strokeWidth = 4.0F;
        normalBackground.invalidateSelf();
        normalBackground.setColor(getResources().getColor(R.color.color_button_background));
        selectTab(true);

        this.phonePrefixes = this.getResources().getStringArray(R.array.phone_prefix);
        // The first prefix becomes the default country code only when it is non-empty; otherwise
        // the view keeps its layout text.
        if (!TextUtils.isEmpty(this.phonePrefixes[0])) {
            countryCodeView.setText(phonePrefixes[0]);
        }

        CallbackHolder callback = new CallbackHolder(this,3);
        // Prefixes load asynchronously; the result reaches CallbackHolder mode 3 through
        // LinkFetcher mode 9, the same LinkFetcher mode the login screen uses.
        ApiProvider.instance.service.getMobilePrefixes().enqueue((retrofit2.Callback) new LinkFetcher(callback,9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }

        if (this.loadingDialog != null) {
            try {
                // Exceptions from dismiss are swallowed so teardown continues, and the field is
                // nulled either way.
                this.loadingDialog.dismiss();
            } catch (Exception exception) {
            }
            loadingDialog = null;
        }

        if (verifyCountButton != null) {
            verifyCountButton.setSelected(false);
        }
        // Only the binding reference is dropped; the cached view fields keep their views.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Because the dialog is dismissed on every pause, it is not kept while the screen is in
        // the background. In the normal lifecycle order, onDestroy then finds the field already
        // null.
        if (this.loadingDialog != null) {
            try {
                this.loadingDialog.dismiss();
            } catch (Exception exception) {
            }
            loadingDialog = null;
        }
    }

    public final void selectTab(boolean login_phone_panel) {
        this.isPhoneTabSelected = login_phone_panel;
        this.tabPhone.setTextColor(isPhoneTabSelected
                ? selectedTextColor
                : unselectedTextColor);
        tabMail.setTextColor(!isPhoneTabSelected
                ? selectedTextColor
                : unselectedTextColor);

        (isPhoneTabSelected ? this.tabPhone :
                tabMail).setBackground(selectedBackground);
        (!isPhoneTabSelected ? this.tabPhone :
                tabMail).setBackground(normalBackground);

        // Exactly one panel is visible: the phone panel when the flag is true, the mail panel when
        // it is false.
        phoneLoginPanel.setVisibility(isPhoneTabSelected ? View.VISIBLE : View.GONE);
        mailLoginPanel.setVisibility(!isPhoneTabSelected ? View.VISIBLE : View.GONE);
    }

    public void onVerifyGetClicked(View view) {
        if (this.isPhoneTabSelected) {
            String phone = phoneInput.getText().toString();
            // Empty input shows a prompt and sends nothing.
            if (TextUtils.isEmpty(phone)) {
                toastShort(R.string.forgot_input_phone);
                return;
            }

            // The selected flag acts as an in-flight guard; while it is set, further taps do
            // nothing until resetVerifyButton clears it.
            if (!verifyCountButton.isSelected()) {

                this.verifyCountButton.setSelected(true);
                this.verifyCountButton.setText(R.string.forgot_account_verify_fetching);
                getContext();
                // Replaces the rounded background with a solid colour until resetVerifyButton
                // restores the rounded one.
                ComposeDialogs.setSolidColorBackground(-2901592, verifyCountButton);

                // Sends the raw phone text and the country code exactly as displayed, with true as
                // the third argument; the callback also receives the phone.
                ApiProvider.instance.service.resetPasswordMobile(phone, countryCodeView.getText().toString(), true).enqueue(new ForgotPasswordCallback2(this, phone));
            }
        } else {
            String mail = mailInput.getText().toString();
            if (TextUtils.isEmpty(mail)) {
                toastShort(R.string.forgot_input_mail);
                return;
            }

            if (!this.verifyCountButton.isSelected()) {
                // 去掉邮箱中被过滤掉的字符
                StringBuilder builder = new StringBuilder();
                // Keeps only characters for which CharClassifier.isWhitespace returns false. The
                // emptiness check above ran on the unfiltered text.
                for (int i = 0; i < mail.length(); i++) {
                    char charAt = mail.charAt(i);
                    if (!CharClassifier.isWhitespace(charAt)) {
                        builder.append(charAt);
                    }
                }
                String getcptPhone = builder.toString();

                "send captcha data : ".concat(getcptPhone);


                this.verifyCountButton.setSelected(true);
                this.verifyCountButton.setText(R.string.forgot_account_verify_fetching);
                getContext();
                ComposeDialogs.setSolidColorBackground(-2901592, verifyCountButton);

                // The filtered address, not the raw input, is both sent and handed to the
                // callback.
                ApiProvider.instance.service.sendResetPasswordCaptcha(getcptPhone).enqueue(new MailCaptchaCallback(this, getcptPhone));
            }
        }
    }

    public final void showForgotSuccessDialog() {
        // Returns without building a dialog when the activity is finishing or destroyed, so no
        // dialog is attached to a dead window.
        if (!isPageAlive()) {
            return;
        }

        // 弹出面板说明忘记密码的成功
        SingleConfirmDialog singleConfirmDialog = new SingleConfirmDialog(this);
        singleConfirmDialog.setMessage(getString(R.string.forgot_succ));
        // The listener receives this dialog instance itself along with the activity.
        singleConfirmDialog.listener = new ForgotSuccessListener(this,singleConfirmDialog);
        singleConfirmDialog.show();
    }

    public final boolean isPageAlive() {
        // 实际就是判断一下是否finish，是否destroyed都未执行
        if (!this.isFinishing() && !this.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    public final void postOnUiThread(Runnable runnable) {
        // Wraps the task in TaskRunnable3 with this activity, false and mode 2 before handing it
        // to runOnUiThread.
        runOnUiThread(new TaskRunnable3(this,false,runnable,2));
    }
}
