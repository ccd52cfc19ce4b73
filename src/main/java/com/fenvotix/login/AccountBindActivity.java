/*
 * Runs the account-binding screen as two tabs. One tab shows the bound status and email; the other
 * holds the email, image-verification and code fields plus a bind button. onCreate builds both
 * view lists and both tab drawables before calling selectTab, which switches visibility between
 * the two lists. It then enqueues a bind-status request. The static helpers take the activity
 * explicitly and read or replace its binding and dialog fields. onDestroy cancels the countdown
 * and drops the binding, after which no code that touches binding may run.
 */
package com.fenvotix.login;

import android.os.Bundle;
import android.view.View;

import com.fenvotix.data.bean.BeanResponse;
import com.bellaza.slib.wiget.setting.CommonNavigationBar;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActivityAccountBindBinding;

import unnamed.AccountBindRunnable;
import unnamed.ApiProvider;
import unnamed.BaseActivity2;
import unnamed.BindClickListener;
import unnamed.BindCountdownTimer;
import unnamed.ClickDispatcher;
import unnamed.LinkFetcher;
import unnamed.ResultUtils;
import unnamed.SingleConfirmDialog;
import unnamed.TabBackgroundDrawable;
import unnamed.TipDialogListener;
import unnamed.ViewUpdater;

/**
 * 账户绑定页面。
 */
public class AccountBindActivity extends BaseActivity2 {
    public static final int NONE = 0;
    /**
     * 121000 ms is 121 seconds; this value also seeds verifyCountdownMillis.
     */
    private static final int VERIFY_COUNTDOWN_TIME = 121000; //检测的总时间

    /**
     * Starts true to match the selectTab(true) call in onCreate; selectTab rewrites it on every
     * switch.
     */
    public boolean isBoundTabSelected = true;
    /**
     * Views that are visible only while the bound tab is selected, including tabBound itself;
     * filled in onCreate.
     */
    public ArrayList boundItems;
    /**
     * Views that are visible only while the bind tab is selected, including tabBind itself, so
     * choosing either tab hides the other tab's own view.
     */
    public ArrayList bindUnsucceedItems;

    public SingleConfirmDialog waitDialog;
    public SingleConfirmDialog tipDialog;
    public SingleConfirmDialog cancelDialog;
    public SingleConfirmDialog confirmDialog;
    /**
     * Opaque ARGB colour for the unselected tab's text; the selected tab uses opaque white.
     */
    public final int unselectedTextColor = 0xFF876D5D;
    public final int selectedTextColor = 0xFFFFFFFF;
    public TabBackgroundDrawable selectedBackground;
    public TabBackgroundDrawable normalBackground;

    public ActivityAccountBindBinding binding;

    /**
     * Remaining countdown time in milliseconds, starting at the full 121000.
     */
    public int verifyCountdownMillis = AccountBindActivity.VERIFY_COUNTDOWN_TIME;
    /**
     * Created during field initialisation with a reference to this activity, so it already exists
     * before onCreate; onDestroy cancels it.
     */
    public final BindCountdownTimer countdownTimer = new BindCountdownTimer(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        List viewsBound = Arrays.asList(binding.tabBound,
                binding.boundStatusLayout,binding.boundEmail);
        boundItems = new ArrayList<>(viewsBound);

        // 绑定界面的视图
        List viewsBind = Arrays.asList(binding.tabBind,binding.bindLayout,
                binding.bindMail,binding.bindVerifyImage, binding.bindVerify,
                binding.bindVerifyCount,binding.bindVerifyUnderline,binding.bindButton);
        // Both lists must be built before selectTab(true) below, because selectTab iterates them.
        bindUnsucceedItems = new ArrayList<>(viewsBind);

        // 设置圆角按钮颜色
        setCustomRoundButtonBG(binding.bindButton,6);
        setCustomRoundButtonBG(binding.bindVerifyCount,6);

        CommonNavigationBar.setTextIfNotZero(getNavigationBar().getMidView(), R.string.bind_account);
        getNavigationBar().getLeftView().setOnClickListener(new ClickDispatcher(this, 1));

        // Selected tabs get a style-1 drawable filled with the button colour; unselected tabs get
        // a style-2 drawable with stroke width 4. Both must exist before selectTab applies them.
        selectedBackground = new TabBackgroundDrawable();
        selectedBackground.setStyle(1);
        selectedBackground.setColor(getResources().getColor(R.color.color_button_background));
        normalBackground = new TabBackgroundDrawable();
        normalBackground.setStyle(2);
        normalBackground.strokeWidth = 4.0F;
        // strokeWidth is written as a field, so invalidateSelf is called to make the drawable
        // redraw.
        normalBackground.invalidateSelf();
        normalBackground.setColor(getResources().getColor(R.color.color_button_background));
        // With the lists ready, this shows the three bound-tab views and hides all eight bind
        // views.
        selectTab(true);

        // init views's default state
        setLoadingState(true);

        binding.bindVerifyCount.setOnClickListener(new BindClickListener(this, 0));
        binding.bindButton.setOnClickListener(new BindClickListener(this, 1));
        // The bind-status request is enqueued last, after every listener is in place; its result
        // goes to LinkFetcher mode 4 with this activity.
        ApiProvider.instance.service.getBindStatus().enqueue((retrofit2.Callback) new LinkFetcher(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the binding is released below.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        if (binding != null && binding.bindVerifyCount != null) {
            binding.bindVerifyCount.setSelected(false);
        }
        // After this point, selectTab, resetVerifyButton or any other access through binding would
        // throw a NullPointerException.
        binding = null;
    }

    public final void setLoadingState(boolean state) {
        // runOnUiThread runs the ViewUpdater at once on the UI thread and posts it from any other
        // thread, so this method can be called from network callbacks.
        runOnUiThread(new ViewUpdater(this, state,0));
    }

    public static String getResponseErrorText(AccountBindActivity activity, BeanResponse response) {
        // A null response gives the generic server error. Otherwise ResultUtils builds the text
        // from the response, receiving bind_notify_failed as its resource argument.
        return response == null ? activity.getString(R.string.comm_server_error)
                : ResultUtils.resolveMessage(activity, response, R.string.bind_notify_failed);
    }

    public static String getBindFailureMessage(AccountBindActivity activity,  Throwable throwable ) {
        // Only UnknownHostException maps to the network error. Any other throwable, and also null
        // (instanceof is false for null), gives bind_notify_failed.
        return activity.getString(throwable instanceof UnknownHostException ?
                R.string.comm_network_error : R.string.bind_notify_failed);
    }

    public static void resetVerifyButton( AccountBindActivity activity ) {
        // Restores the idle label, the rounded background and the unselected state, which
        // onDestroy also clears.
        activity.binding.bindVerifyCount.setText(R.string.reg_account_verify_count);
        activity.setCustomRoundButtonBG(activity.binding.bindVerifyCount,6);
        activity.binding.bindVerifyCount.setSelected(false);
    }

    public static void showTipDialog(AccountBindActivity activity, String message) {
        // Each call creates a new dialog and overwrites tipDialog, so only the latest dialog stays
        // referenced.
        activity.tipDialog = new SingleConfirmDialog( activity );
        activity.tipDialog.dialog.widthRatio = 0.8F;
        activity.tipDialog.setMessage(message);
        // The width ratio of 0.8, the message and the listener are all set before the runnable is
        // posted, so they are in place when it runs.
        activity.tipDialog.listener = new TipDialogListener(activity,0);

        activity.runOnUiThread(new AccountBindRunnable(activity));
    }

    public final void selectTab(boolean selectBound) {
        this.isBoundTabSelected = selectBound;
        binding.tabBound.setTextColor( selectBound ?
                selectedTextColor : unselectedTextColor);
        binding.tabBind.setTextColor(!selectBound ?
                selectedTextColor : unselectedTextColor);
        ( selectBound ? binding.tabBound :  binding.tabBind ).setBackground(selectedBackground);
        ( !selectBound ? binding.tabBound : binding.tabBind ).setBackground(normalBackground);

        // 切换绑定与解绑视图
        Iterator iterator = this.boundItems.iterator();

        // The outer loop walks boundItems. When that list is exhausted, the same iterator variable
        // is switched to bindUnsucceedItems, and the method returns when that list ends.
        while ( true ) {
            if ( !iterator.hasNext()) {
                iterator = this.bindUnsucceedItems.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    View unSucceedItem = (View) iterator.next();
                    // Bind views take the opposite visibility; for example, selectTab(false) makes
                    // all eight VISIBLE and the three bound views GONE.
                    boolean hasInfo = !selectBound;
                    unSucceedItem.setVisibility(hasInfo ? View.VISIBLE : View.GONE);
                }
            }

            View succeedItem = (View) iterator.next();
            boolean thisItem = selectBound;
            succeedItem.setVisibility(thisItem ? View.VISIBLE : View.GONE);
        }
    }
}
