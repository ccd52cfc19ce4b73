/*
 * Runs the app's home screen: a two-page ViewPager with a MallFragment at page 0 and a
 * ShelfFragment at page 1, a start-side drawer whose login entry and user name follow the session,
 * and announcement badges. Login, logout, forced logout, payment, tab-switch and server book
 * update events arrive through EventBus on the main thread, and each one updates the drawer, the
 * shelf fragment, the WebSocket and the polling services. One rule runs through the lifecycle
 * callbacks and the events: StateHolder3 polls while the user is logged out and stops once they
 * log in. onCreate registers the bus, two connectivity receivers and the back callback, and
 * onDestroy unregisters them and tears down the session timers.
 */
package com.fenvotix.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.remote.Api$NetworkStatusBroadCast;
import com.fenvotix.ws.WsClientMessages;
import com.fenvotix.ws.WsMessage;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;
import tw.org.ralvomex.app.databinding.ActLayoutHomeBinding;

import unnamed.AnnouncementCountEvent;
import unnamed.ApiProvider;
import unnamed.AppUtils;
import unnamed.AppServices;
import unnamed.AppSession;
import unnamed.BackPressCallback;
import unnamed.BackgroundTask;
import unnamed.BaseActivity2;
import unnamed.BookActionTask;
import unnamed.BookCacheManager;
import unnamed.BookFileUtils;
import unnamed.BookShelfSyncManager;
import io.reactivex.rxjava3.core.Observable;
import unnamed.CartManager;
import unnamed.CartPaySuccessEvent;
import unnamed.ClickHandler;
import unnamed.ConnectivityChangeReceiver;
import unnamed.DelayedTabRunnable;
import unnamed.DispatchHandler;
import unnamed.ErrorReporter;
import unnamed.FontLoadCallback;
import unnamed.ForceLogoutEvent;
import unnamed.HomeMenuClickListener;
import unnamed.HomeNavigationCallback;
import unnamed.HomePagerAdapter;
import unnamed.HomeRunnable;
import unnamed.LogConsumerFunction;
import unnamed.LoginCheckTask;
import unnamed.LoginEvent;
import unnamed.LoginSyncTask;
import unnamed.LogoutEvent;
import unnamed.PushManager;
import unnamed.MallFragment;
import androidx.core.app.ActivityCompat;
import unnamed.CompositeSubscriptions;
import unnamed.RoundButtonDrawable;

import unnamed.ServerBookUpdatedEvent;
import unnamed.ServiceManager;
import unnamed.SessionManager;
import unnamed.SessionCountdown;
import unnamed.ShelfFragment;
import unnamed.SingleConfirmDialog;
import unnamed.StateHolder3;
import unnamed.TabSwitchEvent;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import unnamed.ComposeDialogs;
import unnamed.WebSocketManager;
import unnamed.WindowInsetsListener;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements HomeNavigationCallback and passes itself as the page change listener, the
 * announcement listener and the owner of many small helper runnables and listeners, so those
 * helpers act on this instance's views and fields.
 */
public class HomeActivity extends BaseActivity2 implements HomeNavigationCallback {
    public DrawerLayout drawerLayout;
    public View drawerContainer;
    public TextView loginButton;
    public View drawerLoginView;
    public View bookRecordView;
    public View bookCartView;
    public TextView headBadge, drawerAnnouncementBadge;
    public View drawerLoginUserView;
    public TextView userNameView;

    public FrameLayout headIconWrapper;
    public ImageView searchView;
    public FrameLayout tabBookmallView, tabBookshelfView;
    public TextView bookmallTab, bookshelfTab;
    public View settingView;
    public View privacyPolicyView;
    public View announcementView;
    public View deviceManageView;

    public final int selectedTextColor = 0xFF876D5D;
    public final int unselectedTextColor = 0xffffffff;

    //背景
    public RoundButtonDrawable tabHighlightDrawable;
    public static final int defaultTabIndex = 0;

    /**
     * Picks the first non-empty name: username, then email, else an empty string. For example, an
     * empty username with email "a@b" gives "a@b".
     */
    public static String getUserDisplayName(BeanLogin login) {
        if (!TextUtils.isEmpty(login.username)) {
            return login.username;
        } else if (!TextUtils.isEmpty(login.email)) {
            return login.email;
        } else return "";
    }

    public ViewPager viewPager;

    /**
     * tag is assigned the same string as simpleName, so the simpleName.equals(tag) checks in
     * onCreate are true and the home screen starts on page 0 with the bookmall tab highlighted.
     */
    public final String simpleName = MallFragment.class.getSimpleName();
    public final String tag = simpleName;

    public final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ActLayoutHomeBinding binding;

    /**
     * The field names do not match the pager pages: bookshelfFragment holds the MallFragment at
     * page 0, and bookmallFragment holds the ShelfFragment at page 1, which the login, logout,
     * payment and tab-switch handlers drive.
     */
    public MallFragment bookshelfFragment;
    public ShelfFragment bookmallFragment;

    public SingleConfirmDialog forceLogoutDialog;

    public boolean backPressedOnce = false;
    public boolean exiting = false;

    /**
     * Carries the delayed tab hand-off posted after a payment; onDestroy removes all of its
     * pending callbacks so none runs after the views are gone.
     */
    public final Handler handler = new Handler();
    public final HomeRunnable homeRunnable = new HomeRunnable(this, 1);
    /**
     * Both receivers are registered for connectivity changes in onCreate and unregistered in
     * onDestroy, so the two calls must stay paired.
     */
    public final ConnectivityChangeReceiver networkReceiver = new ConnectivityChangeReceiver();
    public final Api$NetworkStatusBroadCast networkStatusReceiver = new Api$NetworkStatusBroadCast();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh path runs only when the result was not cancelled and a stored login exists.
        // Results coded 100 or 101, in either requestCode or resultCode, switch the drawer to the
        // user view. Any other non-cancelled code returns with no change. A cancelled result, or
        // one with no login, falls through and shows the login entry.
        if (resultCode != Activity.RESULT_CANCELED && AppSession.loadLogin() != null) {
            boolean isRefresh = resultCode == 100 || requestCode == 100;
            boolean isWxLoginSuccess = resultCode == 101 || requestCode == 101;
            if (isRefresh || isWxLoginSuccess) {
                // Only the 100 case forwards the fixed code 101 to the shelf fragment, the same
                // call onEventLogin makes, so the shelf reloads as it does after a login.
                if (isRefresh) {
                    if (bookmallFragment != null) bookmallFragment.onActivityResult(101, 101, null);
                }

                drawerLoginView.setVisibility(View.INVISIBLE);
                drawerLoginUserView.setVisibility(View.VISIBLE);
                if (AppSession.loadLogin() != null)
                    userNameView.setText(getUserDisplayName(AppSession.loadLogin()));

                drawerLoginUserView.postInvalidate();

                // After the drawer update, the cart is refreshed, the socket is told the client is
                // now logged in (true) before its auth is refreshed, the ShelfFragment page is
                // shown, and announcements are re-attached and reloaded.
                CartManager.refresh();
                WebSocketManager.Companion.getInstance().sendText(JSON.toJSONString(WsClientMessages.buildClientMessage(true)));
                WebSocketManager.Companion.getInstance().refreshAuth();
                refreshTabs();

                AppServices.announcements.manager().setListener(this);
                AppServices.announcements.manager().loadSettings();
                return;
            }
            return;
        }
        drawerLoginView.setVisibility(View.VISIBLE);
        drawerLoginUserView.setVisibility(View.INVISIBLE);
        userNameView.setText(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnnouncementCountChanged(AnnouncementCountEvent event) {
        updateBadgeCounts(event.count);
    }

    @Override
    public final void onAppIntoBackground() {
        super.onAppIntoBackground();
        AppServices.announcements.manager().setListener(null);
        StateHolder3.getInstance().stopPolling();
    }

    @Override
    public final void onAppResumeFromBackground() {
        super.onAppResumeFromBackground();
        ErrorReporter.reportThrottled("onAppResumeFromBackground");
        // Refreshes the session and asks the session manager to check for auto-logout; the second
        // isLoggedIn check repeats the first with the same value unless refreshSession changes it.
        if (AppSession.isLoggedIn()) {

            SessionManager.getInstance().refreshSession();
            SessionManager sessionManager = SessionManager.getInstance();
            if (AppSession.isLoggedIn()) {
                sessionManager.pollServer("checkAutoLogout", true, false);
            }
        }

        AppServices.announcements.manager().setListener(this);

        if (AppSession.isLoggedIn()) {
            AppServices.announcements.manager().loadSettings();
        }

        // Keeps the polling rule: StateHolder3 polls only while logged out.
        if (!AppSession.isLoggedIn()) {
            StateHolder3.getInstance().startPolling();
        } else {
            StateHolder3.getInstance().stopPolling();
        }
    }

    /**
     * 支付成功事件回调
     * 收到事件后：
     * 1. 关闭左侧抽屉
     * 2. 切换到书架页并刷新 tab 选中状态（更新 tab 颜色和背景）
     * 3. 延迟 100ms 后将 tab 索引交给书架处理
     *
     * @param event 包含已购买书籍和对应的 tab 索引
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartPaySuccess(CartPaySuccessEvent event) {
        List buyBooks = event.bookIds;
        int tabIndex = event.resultCode;

        // An empty purchase list leaves the drawer and the tabs untouched.
        if (buyBooks.isEmpty()) {
            return;
        }
        if (drawerLayout != null) {
            boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
            if (drawerOpen) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
        // Shows the ShelfFragment page first, then hands event.resultCode to the shelf after 100
        // ms through the shared handler, so the pager change is under way before the shelf acts on
        // the index. onDestroy drops the post if the activity goes away first.
        refreshTabs();
        if (bookmallFragment != null) {
            DelayedTabRunnable arg3 = new DelayedTabRunnable(this, tabIndex, 5);
            handler.postDelayed(arg3, 100);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActLayoutHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        drawerLayout = binding.drawer;
        drawerContainer = findViewById(R.id.drawer_layout);
        ImageView head = findViewById(R.id.head);
        loginButton = findViewById(R.id.login);
        drawerLoginView = findViewById(R.id.drawer_login);
        bookRecordView = findViewById(R.id.book_record);
        bookCartView = findViewById(R.id.book_cart);
        settingView = findViewById(R.id.setting);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        announcementView = findViewById(R.id.announcement);
        deviceManageView = findViewById(R.id.device_manage);
        headBadge = findViewById(R.id.head_badge);
        drawerAnnouncementBadge = findViewById(R.id.drawer_announcement_badge);
        drawerLoginUserView = findViewById(R.id.drawer_login_user);
        userNameView = findViewById(R.id.user_name);

        headIconWrapper = binding.headIconWrapper;
        searchView = binding.search;
        tabBookmallView = binding.tabBookmall;
        tabBookshelfView = binding.tabBookshelf;
        bookmallTab = binding.bookmall;
        bookshelfTab = binding.bookshelf;

        viewPager = binding.viewpager;

        // Requests the initial settings asynchronously; DispatchHandler receives the Retrofit
        // callback with this activity, so its response may arrive after onCreate has returned.
        ApiProvider.instance.service.getInitialSettings().enqueue((retrofit2.Callback) new DispatchHandler((Object) this, 0));

        // One white rounded drawable is shared by both tabs; setTabHighlight moves it to whichever
        // tab is selected.
        tabHighlightDrawable = new RoundButtonDrawable();
        tabHighlightDrawable.paint.setColor(0xffffffff);
        tabHighlightDrawable.invalidateSelf();


        boolean isHome = simpleName.equals(tag);

        setTabHighlight(isHome);
        ComposeDialogs.setSolidBackground(this, loginButton, android.R.color.white);

        // Reuses fragments that the fragment manager restored after recreation and creates new
        // ones only when none is found, so the pager does not end up with duplicate instances.
        MallFragment bookshelfFrag = (MallFragment) findFragment(0, MallFragment.class);
        ShelfFragment bookmallFrag = (ShelfFragment) findFragment(1, ShelfFragment.class);

        this.bookshelfFragment = bookshelfFrag == null ? new MallFragment() : bookshelfFrag;
        this.bookmallFragment = bookmallFrag == null ? new ShelfFragment() : bookmallFrag;

        // The list order fixes the page indexes: MallFragment is page 0 and ShelfFragment is page
        // 1. findFragment(0, ...) and findFragment(1, ...) rely on this order.
        fragmentList.add(bookshelfFragment);
        fragmentList.add(bookmallFragment);
        viewPager.setAdapter(new HomePagerAdapter(this, fragmentList));

        ViewPager pager = viewPager;
        pager.addOnPageChangeListener(this);

        boolean bookmallVisible = (simpleName.equals(tag));
        switchPage(bookmallVisible);

        // The session manager starts on every create, even when logged out. The drawer shows the
        // user view only when a session already exists.
        SessionManager.getInstance().start();

        if (AppSession.isLoggedIn()) {
            drawerLoginView.setVisibility(View.INVISIBLE);
            drawerLoginUserView.setVisibility(View.VISIBLE);
            if (AppSession.loadLogin() != null)
                userNameView.setText(getUserDisplayName(AppSession.loadLogin()));

            CartManager.refresh();
        }
        // Creating LoginCheckTask is enough here: the returned object is not kept, so any work it
        // does must start from its constructor.
        new LoginCheckTask(this, this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(networkReceiver, intentFilter);
        this.registerReceiver(this.networkStatusReceiver, intentFilter);

        // A checkSelfPermission result of 0 is PERMISSION_GRANTED, so this flag is true when phone
        // state access is already granted.
        boolean readPhoneStatePermissionRequest = ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // Same rationale lookup as ActivityCompat; the result is not used
        if (sdkInt >= 33
                || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.READ_PHONE_STATE")) {
            if (sdkInt >= 32) {
                this.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
            } else if (sdkInt == 31) {
                try {
                    PackageManager packageManager = this.getApplication().getPackageManager();
                    boolean showRationale = (Boolean) PackageManager.class
                            .getMethod("shouldShowRequestPermissionRationale", String.class)
                            .invoke(packageManager, "android.permission.READ_PHONE_STATE");
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    this.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
                }
            } else {
                this.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
            }
        }

        // Requests READ_PHONE_STATE with request code 1000 only when it is not granted.
        // onRequestPermissionsResult only delegates to super, so the grant outcome is not acted on
        // in this class.
        ArrayList permissions = new ArrayList();
        if (!readPhoneStatePermissionRequest) {
            permissions.add("android.permission.READ_PHONE_STATE");
        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[0]), 1000);
        }

        // Each drawer and header view gets its own listener instance with a distinct code, and the
        // listener receives this activity.
        drawerContainer.setOnClickListener(new ClickHandler(this, 1));
        loginButton.setOnClickListener(new HomeMenuClickListener(this, 6));
        bookRecordView.setOnClickListener(new HomeMenuClickListener(this, 7));
        bookCartView.setOnClickListener(new HomeMenuClickListener(this, 8));
        settingView.setOnClickListener(new HomeMenuClickListener(this, 9));
        privacyPolicyView.setOnClickListener(new HomeMenuClickListener(this, 10));
        announcementView.setOnClickListener(new HomeMenuClickListener(this, 0));
        deviceManageView.setOnClickListener(new HomeMenuClickListener(this, 1));
        headIconWrapper.setOnClickListener(new HomeMenuClickListener(this, 2));
        searchView.setOnClickListener(new HomeMenuClickListener(this, 3));
        tabBookmallView.setOnClickListener(new HomeMenuClickListener(this, 4));
        tabBookshelfView.setOnClickListener(new HomeMenuClickListener(this, 5));

        // On API 35 and above, where apps draw edge to edge, one insets listener on the content
        // root adjusts the title bar, the drawer header and the four drawer rows. It is installed
        // only when the root and the title bar are found.
        if (Build.VERSION.SDK_INT >= 35) {
            View vwRoot = findViewById(android.R.id.content);

            View titleBar = findViewById(R.id.home_title_bar);
            View drawerHeader = findViewById(R.id.drawer_header);
            View bookRecord = findViewById(R.id.book_record);
            View bookCart = findViewById(R.id.book_cart);
            View setting = findViewById(R.id.setting);
            View privacyPolicy = findViewById(R.id.privacy_policy);
            if (vwRoot != null && titleBar != null) {
                WindowInsetsListener lis = new WindowInsetsListener(this, titleBar, drawerHeader, bookRecord, bookCart, setting, privacyPolicy);
                ViewCompat.setOnApplyWindowInsetsListener(vwRoot, lis);
            }
        }

        // Attaches announcements, loads them only for a logged-in user, and starts StateHolder3
        // polling only when logged out. This is the same rule onAppResumeFromBackground applies.
        AppServices.announcements.manager().setListener(this);
        if (AppSession.isLoggedIn()) {
            AppServices.announcements.manager().loadSettings();
        }
        if (!AppSession.isLoggedIn()) {
            StateHolder3.getInstance().startPolling();
        }

        // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when
        // the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
    }

    /**
     * Both badges show the same text, capped at "99". For example, 150 shows "99", 5 shows "5",
     * and 0 or a negative count hides both badges. Null checks let this run before the views are
     * bound.
     */
    public final void updateBadgeCounts(int totalCount) {
        String text = totalCount > 99 ? "99" : String.valueOf(totalCount);
        if (headBadge != null) {
            if (totalCount > 0) {
                headBadge.setText(text);
                headBadge.setVisibility(View.VISIBLE);
            } else {
                headBadge.setVisibility(View.GONE);
            }
        }
        if (drawerAnnouncementBadge != null) {
            if (totalCount > 0) {
                drawerAnnouncementBadge.setText(text);
                drawerAnnouncementBadge.setVisibility(View.VISIBLE);
            } else {
                drawerAnnouncementBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registrations, then stops polling and shuts down the StateHolder3
        // subscriptions, clears the ServiceManager queue, and cancels the session countdown and
        // push reminder. Their fields are nulled so they are not stopped twice.
        this.binding = null;
        EventBus.getDefault().unregister(this);
        this.unregisterReceiver(this.networkReceiver);
        this.unregisterReceiver(this.networkStatusReceiver);
        StateHolder3 pollingState = StateHolder3.getInstance();
        pollingState.stopPolling();
        ((CompositeSubscriptions) pollingState.primary).shutdown();
        ServiceManager.getInstance().queue.clear();
        SessionManager sessionManager = SessionManager.getInstance();
        SessionCountdown sessionTimer = sessionManager.countdown;
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionManager.countdown = null;
        }
        PushManager logoutWatcher = sessionManager.pushManager;
        if (logoutWatcher != null) {
            logoutWatcher.reminder.stop();
            sessionManager.pushManager = null;
        }
        // Drops any pending DelayedTabRunnable from onCartPaySuccess so it cannot touch the
        // fragments after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // Enables the shelf's login-only UI and sorting, reloads its books and forwards code 101,
        // as onActivityResult does for a refresh.
        if (bookmallFragment != null) {
            bookmallFragment.setLoginBlockVisible(true);
            bookmallFragment.setSortItemsEnabled(AppSession.isLoggedIn());
            bookmallFragment.shelfData.loadBooks(true);
            bookmallFragment.onActivityResult(101, 101, null);
        }
        this.runOnUiThread(new HomeRunnable(this, 3));

        // A login ends the logged-out StateHolder3 polling and starts a new session.
        StateHolder3.getInstance().stopPolling();
        SessionManager sessionMgr = SessionManager.getInstance();
        sessionMgr.recordStartTime();
        long now = System.currentTimeMillis();

        // A BackgroundTask built with the login timestamp runs on the IO scheduler. Its disposable
        // is added to the session manager's disposables, so it is disposed along with the rest of
        // the session's work.
        BackgroundTask fn = new BackgroundTask(3, now);
        Observable ob = Observable.fromCallable(fn);

        LogConsumerFunction consumer = new LogConsumerFunction(0);
        LogConsumerFunction errorFn = new LogConsumerFunction(1);

        Disposable toDispose = ob.subscribeOn(Schedulers.io()).subscribe(consumer, errorFn);

        sessionMgr.disposables.add(toDispose);

        sessionMgr.refreshSession();
        sessionMgr.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogout(LogoutEvent event) {
        drawerLoginView.setVisibility(View.VISIBLE);
        drawerLoginUserView.setVisibility(View.INVISIBLE);
        // Resets the shelf to the sort index saved under "shelfSortIndex" (0 when unset), disables
        // sorting, hides the login-only block and reloads books as a logged-out user.
        ShelfFragment shelf = bookmallFragment;
        shelf.setSortIndex(AppSession.getUserPrefs().getInt("shelfSortIndex", 0));
        shelf.setSortItemsEnabled(false);
        shelf.setLoginBlockVisible(false);
        shelf.shelfData.loadBooks(true);
        updateBadgeCounts(0);
        // The socket is told the client is logged out (false). A failure is swallowed so the rest
        // of the logout still runs.
        try {
            WebSocketManager.Companion.getInstance().sendText(JSON.toJSONString(WsClientMessages.buildClientMessage(false)));
        } catch (Exception e) {
            // 登出訊息發送失敗時忽略
        }

        this.runOnUiThread(new HomeRunnable(this, 2));
        // Logged-out state resumes StateHolder3 polling and stops the session manager's polling,
        // the reverse of onEventLogin.
        StateHolder3.getInstance().startPolling();
        SessionManager.getInstance().stopPolling();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventTabSwitch(TabSwitchEvent event) {
        // The event is sticky, so it is removed first; otherwise the bus would deliver it again on
        // the next register, for example after the activity is recreated.
        EventBus.getDefault().removeStickyEvent(event);
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        // Switches to the ShelfFragment page before asking it to scroll to the book from the
        // event.
        refreshTabs();
        bookmallFragment.scrollToBook(event.bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceLogout(ForceLogoutEvent event) {
        // The dialog is fully set up, with its message and a BookActionTask listener, before the
        // two UI runnables are queued, so they see a complete dialog. Polling restarts because a
        // forced logout leaves the user logged out.
        String message = this.getString(R.string.device_force_logout_message);
        this.forceLogoutDialog = new SingleConfirmDialog(this);
        this.forceLogoutDialog.setMessage(message);
        this.forceLogoutDialog.listener = new BookActionTask(this, 3);
        this.runOnUiThread(new HomeRunnable(this, 0));
        this.runOnUiThread(new FontLoadCallback(this, 28));

        StateHolder3.getInstance().startPolling();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Announcements are polled on every resume, not only when returning from background.
        AppServices.announcements.manager().pollAnnouncements();
    }

    /**
     * 服务端书籍文件更新：删除旧文件，按新的 md5 与分类重新保存书籍并交给书架同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBookFileUpdated(ServerBookUpdatedEvent event) {
        // Acts only on file update actions that carry a new PDF md5; other server book events are
        // ignored here.
        if (event.data != null && event.isFileUpdateAction() && !TextUtils.isEmpty(event.data.new_pdf_md5)) {
            ArrayList<Integer> list = new ArrayList<>();
            try {
                List<String> listBook = event.getBookIds();
                if (listBook.size() == 0) {
                    return;
                }
                // Ids that fail to parse are skipped. For example, ["12", "x", "7"] yields [12,
                // 7], and an all-bad list returns at the size check below.
                for (String comment : listBook) {
                    try {
                        list.add(Integer.parseInt(comment));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (list.size() == 0) return;
            for (Integer bookId : list) {
                int id = bookId;
                BeanShelfBook bookInfo = AppUtils.getOrm().queryById(id, BeanShelfBook.class);

                // Only books already in the local ORM store are updated; unknown ids are skipped.
                if (bookInfo == null) {
                    continue;
                }

                // The running sync for the book is cancelled before its old file is deleted, so no
                // download writes to a file that is being removed. The md5 and category then come
                // from the event.
                BookShelfSyncManager.getInstance().cancel(id);
                BookFileUtils.deleteFile(bookInfo.uri);
                WsMessage.WsData data = event.data;
                bookInfo.pdf_md5 = data.new_pdf_md5;
                bookInfo.category = data.category;

                // Non-encrypted books have their key fields cleared, so stale keys are not saved
                // with the new file.
                if (!bookInfo.is_encrypt()) {
                    bookInfo.prik = null;
                    bookInfo.pubk = null;
                }
                // The updated record is saved before it is queued again, so the sync works from
                // the new md5.
                AppUtils.getOrm().save(new BizBookShelfPrivate(bookInfo));
                BookShelfSyncManager.getInstance().enqueue(bookInfo, null);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BeanLogin loginUser = AppSession.loadLogin();
        // Only a logged-in user whose stored login has source 5 has its bind status checked. The
        // current cache version is passed to LoginSyncTask with the login.
        if (loginUser != null && AppSession.isLoggedIn() && loginUser.source == 5) {
            int serverVersion = BookCacheManager.version.get();
            ApiProvider.instance.service.getBindStatus().enqueue(new LoginSyncTask(this, loginUser, serverVersion));
        }
        ErrorReporter.reportThrottled("onStart");
    }

    // Shows the bookshelf page
    public final void refreshTabs() {
        setTabHighlight(false);
        switchPage(false);
    }

    /**
     * Changes only the tab highlight (index 0 means the bookmall tab) and leaves the pager
     * position as it is.
     */
    public final void selectTabAt(int index) {
        this.setTabHighlight(index == 0);
    }

    /**
     * true selects page 0 (MallFragment) and false selects page 1 (ShelfFragment). The page change
     * is animated unless the user has turned on reduced motion.
     */
    public final void switchPage(boolean bookmall) {
        ViewPager pager = viewPager;
        boolean smoothScroll = !AppSession.isReduceMotionEnabled();
        pager.setCurrentItem(!bookmall ? 1 : 0, smoothScroll);
    }

    /**
     * The selected tab gets the brown text color and the shared white drawable, and the other tab
     * gets white text and no background. setCustomRoundButtonBG then runs on the selected tab with
     * color_white and 6, after the shared drawable has been set.
     */
    public final void setTabHighlight(boolean bookmall) {
        this.bookmallTab.setTextColor(bookmall ? this.selectedTextColor : this.unselectedTextColor);
        this.bookshelfTab.setTextColor(!bookmall ? this.selectedTextColor : this.unselectedTextColor);

        (bookmall ? this.bookshelfTab : this.bookmallTab).setBackground(null);
        (!bookmall ? this.bookshelfTab : this.bookmallTab).setBackground(this.tabHighlightDrawable);

        int color = R.color.color_white;
        int dpValue = 6;

        if (!bookmall) {
            setCustomRoundButtonBG(this.bookshelfTab, color, dpValue);
        } else {
            setCustomRoundButtonBG(this.bookmallTab, color, dpValue);
        }

    }

    public final Fragment findFragment(int index, Class type) {
        // Builds the tag "android:switcher:<pager id>:<index>", the form FragmentPagerAdapter uses
        // for its pages. It returns null when nothing is found or the fragment found is not of the
        // requested type, since isInstance is false for null.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("android:switcher:" + this.viewPager.getId() + ":" + index);
        if (type.isInstance(fragment)) {
            return (Fragment) type.cast(fragment);
        }
        return null;
    }
}
