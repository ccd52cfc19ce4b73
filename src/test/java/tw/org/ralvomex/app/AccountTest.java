package tw.org.ralvomex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.fenvotix.data.bean.BeanLogin;
import com.fenvotix.device.DeviceManageActivity;
import com.fenvotix.login.AccountBindActivity;
import com.fenvotix.login.AccountForgotPasswordActivity;
import com.fenvotix.login.AccountLoginActivity;
import com.fenvotix.login.AccountRegisterActivity;
import com.fenvotix.ui.home.HomeActivity;
import com.fenvotix.ui.user.SettingActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppSession;
import unnamed.BookUtils;
import unnamed.SettingsRowView;
import unnamed.ShelfFragment;
import unnamed.WebSocketManager;

/** Account jobs: register by mail with the code the server sends, then log in and keep the login; sign in with Facebook or Google; bind a mail; log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
    static final String MAIL = "reader@example.com";

    static void register(String account, String password) throws InterruptedException {
        register(Robolectric.buildActivity(AccountRegisterActivity.class).setup().get(), account, password);
    }

    /** Registers on the register screen with the code the server sends: a mail, or a phone number (no @) on the phone tab. */
    static void register(AccountRegisterActivity register, String account, String password) throws InterruptedException {
        boolean phone = !account.contains("@");
        (phone ? register.tabPhone : register.tabMail).performClick();
        (phone ? register.regUserPhone : register.regUserMail).setText(account);
        register.regVerifyCount.performClick();
        assertTrue(waitUntil(() -> stub("GET", "stub/captchas?to=" + account).containsKey("register")));
        register.regVerify.setText(stub("GET", "stub/captchas?to=" + account).getString("register"));
        register.regPassword.setText(password);
        register.loginBtn.performClick();
        assertTrue(waitUntil(register::isFinishing));
    }

    /** Registers through the login screen's register link; the login screen gets the register screen's result. */
    static AccountLoginActivity registerFromLogin(String account, String password) throws InterruptedException {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.loginRegister.performClick();
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        AccountRegisterActivity register = Robolectric.buildActivity(AccountRegisterActivity.class, started).setup().get();
        register(register, account, password);
        shadowOf(login).receiveResult(started, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        return login;
    }

    /** Logs in with a mail, or a phone number (no @) on the phone tab. */
    static AccountLoginActivity logIn(String account, String password) {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        boolean phone = !account.contains("@");
        (phone ? login.binding.tabPhone : login.binding.tabMail).performClick();
        (phone ? login.binding.regUserPhone : login.binding.regUserMail).setText(account);
        login.binding.regPassword.setText(password);
        login.binding.loginBtn.performClick();
        return login;
    }

    /** The login's sync dialog, found among the shown ones (a progress dialog, or a notice left by the test before, may be shown after it). */
    static Dialog syncDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.common_dialog_text_server_sync) != null) return shown.get(i);
        }
        return null;
    }

    /** Registers a mail, or a phone number (no @), from the login screen, which signs it in through the sync dialog's first choice. */
    static void signIn(String account) throws InterruptedException {
        confirmSyncChoice(registerFromLogin(account, "secret123"), 0);
    }

    /** Logs in and takes the sync dialog's "Use server shelf" (server sync only). */
    static void logInWithServerShelf(String account, String password) throws InterruptedException {
        confirmSyncChoice(logIn(account, password), R.id.common_dialog_text_server_sync);
    }

    /** Confirms the login's sync dialog with the given choice (0: the first), then waits for the login screen to close and the account's own database. */
    static void confirmSyncChoice(AccountLoginActivity login, int choice) throws InterruptedException {
        assertTrue(waitUntil(() -> syncDialog() != null));
        Dialog sync = syncDialog();
        if (choice != 0) {
            sync.findViewById(choice).performClick();
        }
        sync.findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(login::isFinishing));
        // the login's sync step opens the account's own database
        String token = unnamed.AppSession.currentLogin.token;
        assertTrue(waitUntil(() -> unnamed.AppUtils.getOrm().getWritableDatabase().getPath().contains(token)));
    }

    /** Logs out from the settings' logout row. */
    static void signOut() throws InterruptedException {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settingsRow(settings, R.string.setting_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
    }

    /** The settings row titled with the given text, or null. */
    static View settingsRow(SettingActivity settings, int title) {
        ViewGroup rows = settings.binding.settingRoot;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof SettingsRowView && settings.getString(title).contentEquals(((SettingsRowView) row).leftText.getText())) {
                return row;
            }
        }
        return null;
    }

    static AccountBindActivity openBindScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settingsRow(settings, R.string.bind_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountBindActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountBindActivity.class, next).setup().get();
    }

    @Test
    public void phoneAccountBindsAMailWithTheMailedCode() throws InterruptedException {
        signIn("912345678");
        AccountBindActivity bind = openBindScreen();
        // no mail bound yet: the screen turns to its bind tab
        assertTrue(waitUntil(() -> bind.binding.bindMail.getVisibility() == View.VISIBLE));
        bind.binding.bindMail.setText("bound@example.com");
        bind.binding.bindVerifyCount.performClick();
        assertTrue(waitUntil(() -> stub("GET", "stub/captchas?to=bound@example.com").containsKey("bind")));
        bind.binding.bindVerify.setText(stub("GET", "stub/captchas?to=bound@example.com").getString("bind"));
        bind.binding.bindButton.performClick();
        assertTrue(waitUntil(() -> bind.tipDialog != null && bind.binding.bindProgress.getVisibility() == View.GONE));
        assertEquals(bind.getString(R.string.bind_notify_success), bind.tipDialog.messageView.getText().toString());

        AccountBindActivity again = openBindScreen();
        assertTrue(waitUntil(() -> "bound@example.com".contentEquals(again.binding.boundEmail.getText())));
        assertEquals(View.VISIBLE, again.binding.boundEmail.getVisibility());
    }

    @Test
    public void theBindPageOfARevokedSessionSignsOutAndKeepsRunning() throws InterruptedException, IOException {
        signIn("923456789");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View bindRow = settingsRow(settings, R.string.bind_account);
        // the server ends the session without a push; the bind page's status call is answered 100008
        api(AppSession.currentLogin.token, "POST", "v1/account/logout");
        for (int i = 0; i < 2; i++) {
            // once more after the sign-out has cleared the login, as a user back on the settings page would
            bindRow.performClick();
            AccountBindActivity bind = Robolectric.buildActivity(AccountBindActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            assertTrue(waitUntil(() -> !AppSession.isLoggedIn() && AppSession.currentLogin == null
                    && bind.binding.bindProgress.getVisibility() == View.GONE));
            assertTrue(!bind.isFinishing());
        }
    }

    /** Seconds within which a probe the server holds back fails: three attempts through the API client's retries, 10 s each, 1 s and 2 s apart. */
    static final int PROBE_FAILS = 45;

    @Test
    public void aFailedProbeShowsTheLogoutCountdownBeforeTheSignOut() throws InterruptedException {
        signIn("offline@example.com");
        // the server stops answering the session's probe (the client setting) within the client's timeout
        stub("POST", "stub/delay?path=/v1/setting/client&ms=12000");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertTrue(waitUntil(PROBE_FAILS, () -> networkLostNotice(home) != null));
            assertTrue(AppSession.isLoggedIn());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
            assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
            assertEquals(View.VISIBLE, home.drawerLoginView.getVisibility());
        } finally {
            stub("POST", "stub/delay?path=/v1/setting/client&ms=0");
        }
    }

    /** The shown dialog with the given message, or null. */
    static Dialog shownDialog(String message) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.common_dialog_text) instanceof TextView
                && message.contentEquals(((TextView) d.findViewById(R.id.common_dialog_text)).getText())).findFirst().orElse(null);
    }

    /** The network-lost notice shown on the home screen (counting from 0 seconds), or null. */
    static Dialog networkLostNotice(HomeActivity home) {
        return shownDialog(home.getString(R.string.auto_logout_dialog_message, 0, 120L));
    }

    @Test
    public void aNetworkLostAgainInTheSameRunSignsOutAgain() throws InterruptedException {
        // the countdown's end signs out, then "Log out now" after a new login, then the countdown's end once more
        for (int round = 0; round < 3; round++) {
            signIn("lost" + round + "@example.com");
            stub("POST", "stub/delay?path=/v1/setting/client&ms=12000");
            try {
                HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
                assertTrue(waitUntil(PROBE_FAILS, () -> networkLostNotice(home) != null));
                if (round == 1) {
                    networkLostNotice(home).findViewById(R.id.common_dialog_confirm).performClick();
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
                }
                assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
            } finally {
                stub("POST", "stub/delay?path=/v1/setting/client&ms=0");
            }
        }
    }

    @Test
    public void aNetworkBackWithinTheCountdownKeepsTheUserSignedIn() throws InterruptedException {
        signIn("restored@example.com");
        stub("POST", "stub/delay?path=/v1/setting/client&ms=12000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            assertTrue(waitUntil(PROBE_FAILS, () -> networkLostNotice(home) != null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        } finally {
            stub("POST", "stub/delay?path=/v1/setting/client&ms=0");
        }
        Dialog notice = networkLostNotice(home);
        // the server answers again and the device reports its network back
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitUntil(() -> !notice.isShowing()));
        assertEquals(home.getString(R.string.auto_logout_network_restored), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        // a logout would follow within its flushes' 5 s
        assertTrue(!waitUntil(() -> !AppSession.isLoggedIn()));
    }

    /** Calls the API as another client holding the token would, and returns the whole reply. */
    static JSONObject api(String token, String method, String pathAndQuery) throws IOException {
        return call(token, method, pathAndQuery, null);
    }

    @Test
    public void loggingOutInTheSettingsSignsOutHereAndOnTheServer() throws InterruptedException, IOException {
        signIn("leaver@example.com");
        String token = AppSession.currentLogin.token;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.drawerLoginUserView.getVisibility());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settingsRow(settings, R.string.setting_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
        assertEquals(View.VISIBLE, home.drawerLoginView.getVisibility());
        assertNull(settingsRow(settings, R.string.setting_logout));
        assertEquals(100008, api(token, "GET", "v1/account/bind/status").getIntValue("code"));
    }

    @Test
    public void aDeviceRemovedFromAnotherIsSignedOut() throws InterruptedException, IOException {
        signIn("dropped@example.com");
        String token = AppSession.currentLogin.token;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the login's result, as the drawer's login hands it: a socket left open by an earlier test re-handshakes with this token
        home.onActivityResult(100, 100, null);
        WebSocketManager ws = WebSocketManager.Companion.getInstance();
        assertTrue(waitUntil(() -> ws.getStatus() == WebSocketManager.CONNECTED && token.equals(ws.getAuthToken())));
        // the same account, logged in on another device, removes this one with the mailed code
        String other = api(null, "POST", "v1/account/login?username=dropped@example.com&password=secret123").getJSONObject("data").getString("token");
        String device = api(token, "GET", "v1/device/list").getJSONArray("data").stream().map(JSONObject.class::cast)
                .filter(d -> d.getBooleanValue("is_current")).findFirst().get().getString("device_id");
        api(other, "GET", "v1/captcha/device-remove");
        String code = stub("GET", "stub/captchas?to=dropped@example.com").getString("device");
        assertEquals(0, api(other, "POST", "v1/device/remove?device_id=" + device + "&captcha=" + code).getIntValue("code"));
        assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
        assertEquals(View.VISIBLE, home.drawerLoginView.getVisibility());
        assertTrue(home.forceLogoutDialog != null);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsSignedOutAtItsNextCall() throws InterruptedException, IOException {
        signIn("expired@example.com");
        // the server ends the session without a push; the next call the app makes is answered 100008
        api(AppSession.currentLogin.token, "POST", "v1/account/logout");
        Robolectric.buildActivity(DeviceManageActivity.class).setup();
        assertTrue(waitUntil(() -> !AppSession.isLoggedIn()));
    }

    @Test
    public void registerThenLogInKeepsTheAccount() throws InterruptedException {
        register(MAIL, "secret123");
        AccountLoginActivity login = logIn(MAIL, "secret123");
        assertTrue(waitUntil(() -> syncDialog() != null));
        Dialog sync = syncDialog();
        sync.findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(login::isFinishing));
        assertEquals(100, shadowOf(login).getResultCode());
        BeanLogin saved = (BeanLogin) shadowOf(login).getResultIntent().getSerializableExtra("name");
        assertEquals(MAIL, saved.username);
        assertEquals(saved.token, AppSession.currentLogin.token);

        // registering from the login screen ends in its sync dialog, which signs the new account in (mail, then phone)
        signOut();
        signIn("newcomer@example.com");
        assertEquals("newcomer@example.com", AppSession.currentLogin.username);
        signOut();
        signIn("934567890");
        assertEquals("934567890", AppSession.currentLogin.username);
    }

    /** A guest's shelf books are on the account's shelf after a login that merges the local and the server shelf, and on the server's shelf. */
    @Test
    public void aGuestShelfIsMergedAtTheLogin() throws InterruptedException, IOException {
        for (int id : new int[] {101, 202}) {
            StoreTest.detail(id).binding.bookAddShelf.performClick();
            assertTrue(waitUntil(() -> BookUtils.existsLocally(id)));
        }
        // the sync dialog's first choice: merge local and server
        signIn("guestshelf@example.com");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.viewPager.setCurrentItem(1, false);
        ShelfFragment shelf = home.bookmallFragment;
        Set<String> names = new HashSet<>();
        assertTrue(waitUntil(() -> {
            names.clear();
            for (int i = 0; i < shelf.bookList.getChildCount(); i++) {
                names.add(((TextView) shelf.bookList.getChildAt(i).findViewById(R.id.shelf_book_name)).getText().toString());
            }
            return names.equals(Set.of("The Lantern Keeper", "The Quiet Cell"));
        }));
        Set<Integer> onServer = new HashSet<>();
        api(AppSession.currentLogin.token, "GET", "v1/bookshelf/list").getJSONArray("data").forEach(b -> onServer.add(((JSONObject) b).getIntValue("id")));
        assertEquals(Set.of(101, 202), onServer);
    }

    @Test
    public void wrongPasswordIsRefused() throws InterruptedException {
        register("other@example.com", "secret123");
        AccountLoginActivity login = logIn("other@example.com", "wrong-one");
        assertTrue(waitUntil(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws InterruptedException {
        // the mail tab, then the phone tab with the texted code
        for (String account : new String[] {"forgot@example.com", "966123456"}) {
            boolean phone = !account.contains("@");
            register(account, "secret123");
            AccountForgotPasswordActivity forgot = Robolectric.buildActivity(AccountForgotPasswordActivity.class).setup().get();
            (phone ? forgot.tabPhone : forgot.tabMail).performClick();
            (phone ? forgot.phoneInput : forgot.mailInput).setText(account);
            forgot.verifyCountButton.performClick();
            assertTrue(waitUntil(() -> stub("GET", "stub/captchas?to=" + account).containsKey("reset")));
            forgot.verifyInput.setText(stub("GET", "stub/captchas?to=" + account).getString("reset"));
            forgot.passwordInput.setText("newsecret9");
            forgot.passwordConfirmInput.setText("newsecret9");
            forgot.submitButton.performClick();
            assertTrue(waitUntil(() -> shownDialog(forgot.getString(R.string.forgot_succ)) != null));
            shownDialog(forgot.getString(R.string.forgot_succ)).findViewById(R.id.common_dialog_confirm).performClick();

            // the old password is refused (the register screen's own login toasted last), the new one logs in
            logIn(account, "secret123");
            assertTrue(waitUntil(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast())));
            Dialog before = syncDialog();
            logIn(account, "newsecret9");
            assertTrue(waitUntil(() -> syncDialog() != before));
        }
    }

    @Test
    public void googleAndFacebookSignInLogInThroughTheServer() throws Exception {
        // a device starts the manifest's providers, Robolectric only those a test names
        Robolectric.setupContentProvider(FacebookInitProvider.class, "tw.org.ralvomex.app.FacebookInitProvider");
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.loginFacebook.performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());

        login.binding.loginGmail.performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"serverAuthCode\":\"auth-code\","
                + "\"expirationTime\":4102444800,\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[\"profile\"]}");
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_confirm).performClick();
        assertTrue(waitUntil(login::isFinishing));
        BeanLogin saved = (BeanLogin) shadowOf(login).getResultIntent().getSerializableExtra("name");
        assertEquals(saved.token, AppSession.currentLogin.token);
    }
}
