/*
 * Drives the login screen: phone or email tabs, a country-code picker, password entry, social
 * login buttons, and register and forgot-password links. onCreate styles the buttons and builds
 * the tab drawables before selectTab(true). It then loads phone prefixes and gives each control a
 * numbered LoginClickListener mode. A result with request 0 and result 1 opens the sync dialog,
 * which bumps the book cache version, offers local or server sync choices, and holds a
 * LoginCallback carrying the login bean. Other results go to an optional activityResultHandler,
 * which onDestroy clears along with the binding.
 */
package com.fenvotix.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvotix.data.bean.BeanLogin;

import java.util.WeakHashMap;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutLoginBinding;

import unnamed.ActionRouter;
import unnamed.ActivityResultBase;
import unnamed.ApiProvider;
import unnamed.BaseActivity2;
import unnamed.BookCacheManager;
import unnamed.ClickHandler;
import unnamed.DialogCancelListener;
import unnamed.DialogDelegate;
import unnamed.DialogFactory;
import unnamed.LinkFetcher;
import unnamed.LoginCallback;
import unnamed.LoginClickListener;
import unnamed.LoginListener;
import unnamed.PasswordToggleListener;
import unnamed.ProgressHelper;
import unnamed.RegisterLayoutListener;
import unnamed.SharedHolder;
import unnamed.SyncDialogController;
import unnamed.TabBackgroundDrawable;
import androidx.core.view.ViewCompat;

public class AccountLoginActivity extends BaseActivity2 {
    public static final int NONE = 0;

    public ActLayoutLoginBinding binding;

    public TabBackgroundDrawable selectedBackground;
    public TabBackgroundDrawable normalBackground;
    public final int unselectedTextColor = 0xFF876D5D;
    public final int selectedTextColor = 0xFFFFFFFF;
    /**
     * Starts true to match selectTab(true) in onCreate.
     */
    public boolean isPhoneTabSelected = true;
    /**
     * Optional receiver for the results that onActivityResult does not handle itself; nulled in
     * onDestroy.
     */
    public ActivityResultBase activityResultHandler;
    /**
     * Loaded in onCreate; element 0 is the default country code.
     */
    public String[] phonePrefixes;
    public String lastInput = "";
    /**
     * A progress helper created with its own tag; dismissProgress closes its dialog.
     */
    public final ProgressHelper loadingProgress = new ProgressHelper("login_progress");
    public final LoginListener loginCallback = new LoginListener(this);

    public final void dismissProgress() {
        this.loadingProgress.dismissDialog();
    }

    public final void showSyncDialog(BeanLogin beanLogin) {
        // Incremented atomically once per call, before any dialog work.
        BookCacheManager.version.incrementAndGet();

        String token = beanLogin.token;

        // 使用dialog弹出windows
        SyncDialogController controller = new SyncDialogController();
        // One controller holds the token, the dialog views and the callback. It is also the click
        // listener for all five dialog views, so every tap in the dialog reaches the same handler.
        controller.token = token;
        controller.delegate = DialogFactory.create(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_layout_sync, null);
        controller.contentView = contentView;
        DialogDelegate delegate = controller.delegate;
        delegate.contentView = contentView;
        // The 0.9 ratio goes to the delegate; after showing, the window width is also set directly
        // below.
        delegate.widthRatio = 0.9F;
        TextView messageView = (TextView) contentView.findViewById(R.id.common_dialog_text);
        controller.confirmButton = (TextView) controller.contentView.findViewById(R.id.common_dialog_confirm);
        controller.cancelButton = (TextView) controller.contentView.findViewById(R.id.common_dialog_cancel);
        controller.localSyncView = (TextView) controller.contentView.findViewById(R.id.common_dialog_text_local_sync);
        controller.serverSyncView = (TextView) controller.contentView.findViewById(R.id.common_dialog_text_server_sync);
        controller.localOnlyView = (TextView) controller.contentView.findViewById(R.id.common_dialog_text_local_only);

        controller.confirmButton.setOnClickListener(controller);
        controller.cancelButton.setOnClickListener(controller);
        controller.localSyncView.setOnClickListener(controller);
        controller.serverSyncView.setOnClickListener(controller);
        controller.localOnlyView.setOnClickListener(controller);

        controller.delegate.setCanceledOnTouchOutside(false);

        // The callback keeps the whole login bean, not only the token stored on the controller.
        controller.callback = new LoginCallback(this,beanLogin);

        controller.delegate.show();
        Dialog dialog = controller.delegate.dialog;
        if (dialog != null) {
            // The cancel listener is attached only after show, once the delegate's Dialog is
            // checked for null; it uses mode 1 with the controller.
            dialog.setOnCancelListener(new DialogCancelListener(controller,1));
        }

        // 按屏幕宽度设置弹窗宽度
        try {
            WindowManager windowManager = (WindowManager) this.getSystemService("window");
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);

            // Orientation 2 is landscape, which gets 70% of the screen width; any other
            // orientation gets 90%. For example, 1080 px in portrait gives 972 px, and 2400 px in
            // landscape gives 1680 px.
            int width = (int)((float)metrics.widthPixels * (this.getResources().getConfiguration().orientation == 2 ? 0.7F : 0.9F));
            // A null dialog or window leaves the width unchanged, and any exception during sizing
            // is ignored.
            Dialog shownDialog = controller.delegate.dialog;
            if (shownDialog != null) {
                Window window = shownDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = width;
                    window.setAttributes(attributes);
                }
            }
        } catch (Exception exception) {
        }
    }

    // 切换用户登录的方式
    public final void selectTab(boolean isPhoneTab) {
        // Every call sets both tabs and both panels, so the result depends only on the flag, never
        // on the previous state.
        this.isPhoneTabSelected = isPhoneTab;
        if (isPhoneTab) {
            this.binding.tabPhone.setBackground(selectedBackground);
            this.binding.tabPhone.setTextColor(selectedTextColor);
            this.binding.tabMail.setBackground(normalBackground);
            this.binding.tabMail.setTextColor(unselectedTextColor);

            this.binding.loginPhone.setVisibility(View.VISIBLE);
            this.binding.loginMail.setVisibility(View.GONE);
        } else {
            this.binding.tabPhone.setBackground(normalBackground);
            this.binding.tabPhone.setTextColor(unselectedTextColor);
            this.binding.tabMail.setBackground(selectedBackground);
            this.binding.tabMail.setTextColor(selectedTextColor);

            this.binding.loginPhone.setVisibility(View.GONE);
            this.binding.loginMail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with result 1 opens the sync dialog, and request 1 with result 1 is dropped.
        // Every other pair, for example request 0 with result 0, goes to the handler when one is
        // set.
        if (requestCode == 0 && resultCode == 1) {
            // This branch requires data to be non-null and to hold a BeanLogin under the key
            // "name".
            BeanLogin beanLogin =  (BeanLogin)data.getSerializableExtra("name");
            this.showSyncDialog(beanLogin);
        } else if (requestCode != 1 || resultCode != 1) {
            ActivityResultBase activityResultBase = this.activityResultHandler;
            if (activityResultBase != null) {
                activityResultBase.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // 0 is RESULT_CANCELED.
        this.setResult(0);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLayoutLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The register and forgot links get the same rounded background as the login button.
        setCustomRoundButtonBG(binding.loginBtn,6);
        setCustomRoundButtonBG(binding.loginRegister,6);
        setCustomRoundButtonBG(binding.loginForgot,6);

        View loginRegister = this.binding.loginRegister;
        // The listener receives the register view and runs on that view's global layout passes.
        loginRegister.getViewTreeObserver().addOnGlobalLayoutListener(new RegisterLayoutListener(this, loginRegister));

        this.getIntent().getIntExtra("requestCode", 100);

        // The drawables must exist before selectTab(true) applies them.
        this.selectedBackground = new TabBackgroundDrawable();
        this.selectedBackground.setStyle(1);
        this.selectedBackground.setColor(this.getResources().getColor(R.color.color_button_background));

        this.normalBackground = new TabBackgroundDrawable();
        this.normalBackground.setStyle(2);
        this.normalBackground.strokeWidth = 4.0F;
        this.normalBackground.invalidateSelf();
        this.normalBackground.setColor(this.getResources().getColor(R.color.color_button_background));

        this.selectTab(true);

        this.phonePrefixes = this.getResources().getStringArray(R.array.phone_prefix);
        // The default country code is set only when the first prefix is non-empty.
        if (!TextUtils.isEmpty(this.phonePrefixes[0])) {
            this.binding.regUserCountry.setText(this.phonePrefixes[0]);
        }

        // Modes 0 and 4 to 9 cover the tabs, country code, content area, back, login and forgot
        // controls; modes 1 to 3 are used below for two social buttons and register.
        this.binding.tabPhone.setOnClickListener(new LoginClickListener(this,0));
        this.binding.tabMail.setOnClickListener(new LoginClickListener(this,4));
        this.binding.regUserCountry.setOnClickListener(new LoginClickListener(this,5));
        this.binding.loginContent.setOnClickListener(new LoginClickListener(this,6));
        this.binding.loginBack.setOnClickListener(new LoginClickListener(this,7));
        this.binding.loginBtn.setOnClickListener(new LoginClickListener(this,8));
        this.binding.loginForgot.setOnClickListener(new LoginClickListener(this,9));

        // These two buttons each get a ClickHandler in mode 0 rather than a LoginClickListener.
        this.binding.loginQq.setOnClickListener(new ClickHandler(this,0));
        this.binding.loginWechat.setOnClickListener(new ClickHandler(this,0));
        this.binding.loginFacebook.setOnClickListener(new LoginClickListener(this,1));
        this.binding.loginGmail.setOnClickListener(new LoginClickListener(this,2));
        this.binding.loginRegister.setOnClickListener(new LoginClickListener(this,3));

        EditText passwordInput = this.binding.regPassword;
        View passwordToggle = this.binding.regPasswordToggle;
        // Uses the same toggle mode 3 as the forgot-password screen.
        passwordToggle.setOnClickListener(new PasswordToggleListener(3, passwordInput, passwordToggle));

        SharedHolder callback = new SharedHolder(this,3);
        // Prefixes load asynchronously through LinkFetcher mode 9 into SharedHolder mode 3.
        ApiProvider.instance.service.getMobilePrefixes().enqueue((retrofit2.Callback) new LinkFetcher(callback,9));

        // 导航栏与手机系统栏统一，安卓15适配
        if (Build.VERSION.SDK_INT >= 35) {
            // On API 35 and above, the insets listener goes on the content root and receives the
            // title bar view.
            View container = this.findViewById(android.R.id.content);
            View bar = this.findViewById(R.id.login_title_bar);
            // Attached only when both views are found.
            if (container != null && bar != null) {
                ActionRouter listener = new ActionRouter(0,this,bar);
                ViewCompat.setOnApplyWindowInsetsListener(container, listener);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once the handler is cleared, later results are no longer forwarded.
        if (this.activityResultHandler != null) {
            this.activityResultHandler = null;
        }
        // Any later access through binding, such as selectTab, would throw a NullPointerException.
        binding = null;
    }
}
