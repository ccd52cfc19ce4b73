/*
 * Registration screen where the user enters either a phone number with a country prefix or an
 * email address, then asks the service to send a verification code. onCreate binds the views,
 * wires the click listeners, builds the two tab backgrounds, starts in phone mode and asks the
 * service for mobile prefixes. The isPhoneMode flag, written only by switchLoginMode, decides
 * which input onVerifyGetClicked reads. The selected state of regVerifyCount serves as a busy
 * flag: onVerifyGetClicked sets it before a request and refuses further taps until
 * resetVerifyButton or onDestroy clears it. onPause and onDestroy both dismiss captchaRequest;
 * onDestroy also cancels verifyTimer and drops the binding.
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
import tw.org.ralvomex.app.databinding.ActivityAccountBinding;

import unnamed.AccountRegisterCallback;
import unnamed.ApiProvider;
import unnamed.BaseActivity2;
import unnamed.CharClassifier;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;
import unnamed.ComposeDialogs;
import unnamed.LinkFetcher;
import unnamed.PasswordToggleListener;
import unnamed.RegisterResponseCallback;
import unnamed.SingleConfirmDialog;
import unnamed.TabBackgroundDrawable;
import unnamed.TaggedHolder;
import unnamed.TaskRunnable3;
import unnamed.TimerCallback;

public class AccountRegisterActivity extends BaseActivity2
{
    public static final int INITIAL_TAB = 0;
    public ActivityAccountBinding binding;
    public TextView tabPhone;
    public TextView tabMail;
    public LinearLayout loginPhone;
    public LinearLayout loginMail;
    public TextView regUserCountry;
    public EditText regUserPhone;
    public EditText regUserMail;
    public EditText regPassword;
    public EditText regVerify;
    public TextView regVerifyCount;
    public TextView loginBtn;
    /**
     * Shared drawable instances: switchLoginMode hands the same two objects back and forth between
     * the tabs rather than creating new ones.
     */
    public TabBackgroundDrawable selectedTabBackground;
    public TabBackgroundDrawable unselectedTabBackground;
    public final int unselectedTextColor = -7901859;
    public final int selectedTextColor = -1;
    /**
     * Starts true to match the switchLoginMode(true) call in onCreate.
     */
    public boolean isPhoneMode = true;
    public String[] phonePrefixes;
    public int countdownMillis = 121000;
    public final TimerCallback verifyTimer = new TimerCallback(this);

    public String pendingCaptcha = "";
    public SingleConfirmDialog captchaRequest;

    public AccountRegisterActivity()
    {
    }

    /**
     * Restores the default label and rounded background. Clearing the selected state matters most,
     * because onVerifyGetClicked returns early while it is set.
     */
    public static void resetVerifyButton(AccountRegisterActivity activity)
    {
        activity.regVerifyCount.setText(R.string.reg_account_verify_count);
        activity.setCustomRoundButtonBG(activity.regVerifyCount, 6);
        activity.regVerifyCount.setSelected(false);
    }

    /**
     * Returns false once finish() has begun or the activity has been destroyed.
     */
    public final boolean isActivityAlive()
    {
        return !isFinishing() &&
                !isDestroyed();
    }

    /**
     * The task is not posted directly; it goes inside a TaskRunnable3 built with fixed arguments,
     * and that wrapper is what runOnUiThread runs. If already on the main thread, runOnUiThread
     * runs it at once.
     */
    public final void postToUi(Runnable task)
    {
        runOnUiThread(new TaskRunnable3(this,
                false,
                task,
                6));
    }

    /**
     * Keeps the two tabs and two panels in opposite states. For example, false gives tabMail the
     * selected colour and background, hides loginPhone with GONE so it takes no layout space, and
     * shows loginMail.
     */
    public final void switchLoginMode(boolean phoneMode)
    {
        this.isPhoneMode = phoneMode;
        this.tabPhone.setTextColor(phoneMode ? this.selectedTextColor : this.unselectedTextColor);
        this.tabMail.setTextColor(phoneMode ? this.unselectedTextColor : this.selectedTextColor);
        TextView activeTab = phoneMode ? this.tabPhone : this.tabMail;
        TextView inactiveTab = phoneMode ? this.tabMail : this.tabPhone;
        activeTab.setBackground(this.selectedTabBackground);
        inactiveTab.setBackground(this.unselectedTabBackground);
        this.loginPhone.setVisibility(phoneMode ? View.VISIBLE : View.GONE);
        this.loginMail.setVisibility(phoneMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any of the view fields below are
        // read from it.
        this.binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.tabPhone = this.binding.tabPhone;
        this.tabMail = this.binding.tabMail;
        this.loginPhone = this.binding.loginPhone;
        this.loginMail = this.binding.loginMail;
        this.regUserCountry = this.binding.regUserCountry;
        this.regUserPhone = this.binding.regUserPhone;
        this.regUserMail = this.binding.regUserMail;
        this.regPassword = this.binding.regPassword;
        this.regVerify = this.binding.regVerify;
        this.regVerifyCount = this.binding.regVerifyCount;
        this.loginBtn = this.binding.loginBtn;
        setCustomRoundButtonBG(this.loginBtn, 6);
        setCustomRoundButtonBG(this.regVerifyCount, 6);
        CommonNavigationBar navigationBar = getNavigationBar();
        int i = R.string.reg_account;
        CommonNavigationBar.setTextIfNotZero(getNavigationBar().getMidView(), i);
        getNavigationBar().getLeftView().setOnClickListener(new ClickDispatcher(this,
                3));
        this.tabPhone.setOnClickListener(new ClickRouter(this,
                0));
        this.tabMail.setOnClickListener(new ClickRouter(this,
                1));
        this.regUserCountry.setOnClickListener(new ClickRouter(this,
                2));
        this.regVerifyCount.setOnClickListener(new ClickRouter(this,
                3));
        this.loginBtn.setOnClickListener(new ClickRouter(this,
                4));
        EditText editText = this.regPassword;
        View view = this.binding.regPasswordToggle;
        // The toggle changes how regPassword shows its text; the numeric argument is passed
        // through unchanged.
        view.setOnClickListener(new PasswordToggleListener(3,
                editText,
                view));
        // Both tab backgrounds get the same colour and differ only in style. The unselected one
        // also has a 4-pixel stroke.
        this.selectedTabBackground = new TabBackgroundDrawable();
        this.selectedTabBackground.setStyle(1);
        this.selectedTabBackground.setColor(getResources().getColor(R.color.color_button_background));
        this.unselectedTabBackground = new TabBackgroundDrawable();
        this.unselectedTabBackground.setStyle(2);
        this.unselectedTabBackground.strokeWidth = 4.0F;
        // strokeWidth is written as a plain field, so the drawable is invalidated by hand to make
        // it redraw.
        this.unselectedTabBackground.invalidateSelf();
        this.unselectedTabBackground.setColor(getResources().getColor(R.color.color_button_background));
        // Must run after both backgrounds exist, because switchLoginMode assigns them to the tabs.
        // Called earlier, it would set null backgrounds.
        switchLoginMode(true);
        // The first array entry becomes the default prefix only when it is non-empty. An empty
        // array would throw at index 0.
        this.phonePrefixes = getResources().getStringArray(R.array.phone_prefix);
        if (!TextUtils.isEmpty(this.phonePrefixes[0])) {
            this.regUserCountry.setText(this.phonePrefixes[0]);
        }
        TaggedHolder linkHolder = new TaggedHolder(this,
                3);
        // Asynchronous: enqueue returns immediately and the reply goes to the LinkFetcher
        // callback. onCreate does not wait for it.
        ApiProvider.instance.service.getMobilePrefixes().enqueue((retrofit2.Callback) new LinkFetcher(linkHolder,
                9));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Stops any running countdown so it does not touch views after destruction.
        if (this.verifyTimer != null) {
            this.verifyTimer.cancel();
        }
        if (this.captchaRequest != null) {
            try {
                this.captchaRequest.dismiss();
            } catch (Exception ignored) {
            }
            this.captchaRequest = null;
        }
        if (this.regVerifyCount != null) {
            this.regVerifyCount.setSelected(false);
        }
        // Only the binding reference is dropped; the individual view fields still point at the old
        // views.
        this.binding = null;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The dialog is dismissed and forgotten on every pause. A dismiss failure is ignored, so
        // the reference is still cleared.
        if (this.captchaRequest != null) {
            try {
                this.captchaRequest.dismiss();
            } catch (Exception ignored) {
            }
            this.captchaRequest = null;
        }
    }

    /**
     * Marks the button busy before the request goes out, so a second tap during the call returns
     * at the first check. Phone mode requires both prefix and number. The number is sent exactly
     * as typed, and either field being empty shows reg_input_phone.
     */
    public void onVerifyGetClicked(View view)
    {
        if (this.regVerifyCount.isSelected()) {
            return;
        }
        if (this.isPhoneMode) {
            CharSequence textUserCountry = this.regUserCountry.getText();
            CharSequence textPhone = this.regUserPhone.getText();
            if (!TextUtils.isEmpty(textUserCountry)) {
                if (!TextUtils.isEmpty(textPhone)) {
                    String str = textPhone.toString();
                    this.regVerifyCount.setSelected(true);
                    setCustomRoundButtonBG(this.regVerifyCount, 6);
                    this.regVerifyCount.setText(R.string.reg_account_verify_fetching);
                    getContext();
                    ComposeDialogs.setSolidColorBackground(-2901592, this.regVerifyCount);
                    ApiProvider.instance.service.sendRegisterSmsCaptcha(str, textUserCountry.toString()).enqueue(new RegisterResponseCallback(this,
                            str));
                    return;
                }
            }
            toastShort(R.string.reg_input_phone);
            return;
        }
        CharSequence textUserMail = this.regUserMail.getText();
        if (!TextUtils.isEmpty(textUserMail)) {
            // Unlike the phone path, the address loses every character that
            // CharClassifier.isWhitespace accepts before it is sent. An entry made only of such
            // characters passes the emptiness check and is sent as an empty string.
            String filterEmail = textUserMail.toString();
            // Drop whitespace from the entered address
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < filterEmail.length(); i++) {
                char c = filterEmail.charAt(i);
                if (!CharClassifier.isWhitespace(c)) {
                    builder.append(c);
                }
            }
            String filteredUrl = builder.toString();
            "send captcha data : ".concat(filteredUrl);
            this.regVerifyCount.setSelected(true);
            this.regVerifyCount.setText(R.string.reg_account_verify_fetching);
            getContext();
            ComposeDialogs.setSolidColorBackground(-2901592, this.regVerifyCount);
            // The cleaned address goes both to the request and to the callback, so the reply is
            // handled against the same value that was sent.
            ApiProvider.instance.service.sendRegisterCode(filteredUrl).enqueue(new AccountRegisterCallback(this,
                    filteredUrl));
            return;
        }
        toastShort(R.string.reg_input_mail);
    }
}
