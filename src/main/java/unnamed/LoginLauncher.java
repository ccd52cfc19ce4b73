package unnamed;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import tw.org.ralvomex.app.R;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.CallbackManagerImpl.Callback;
import kotlin.collections.CollectionsKt;
import java.util.Objects;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.api.GoogleApi.Settings;

/**
 * Starts a Facebook login (mode 0) or a Google login (any other mode) and routes the matching
 * activity result to the listener.
 */
public final class LoginLauncher extends ActivityResultBase implements ProgressListener, ConnectionFailedListener {

    /**
     * Holds a CallbackManagerImpl in mode 0 and a SignInClient2 or null otherwise; startLogin sets
     * it, and a successful Google result clears it.
     */
    public Object target;
    // 0 logs in with Facebook, any other value with Google.
    public final int mode;

    public LoginLauncher(androidx.fragment.app.g activity, LoginListenerHolder loginListenerHolder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listener = loginListenerHolder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results that arrive while target is null, or whose request code has no registered
        // handler, are dropped without notice.
        switch (mode) {
            case 0: {
                AtomicBoolean strictAction = AppFlags.STRICT_ACTION;
                CallbackManagerImpl callbackRegistry = (CallbackManagerImpl) target;
                if (callbackRegistry != null) {
                    // The per-instance registry is checked before the shared one, so a handler
                    // registered in this launcher takes precedence.
                    Callback entry = (Callback) callbackRegistry.registry.get(requestCode);
                    if (entry != null) {
                        entry.handle(intent, resultCode);
                        return;
                    }
                    Callback staticEntry;
                    // registryByKey is shared and written by startLogin under this same lock, so
                    // reads must hold it too.
                    synchronized (CallbackManagerImpl.registryLimiter) {
                        staticEntry = (Callback) CallbackManagerImpl.registryByKey.get(requestCode);
                    }
                    if (staticEntry != null) {
                        staticEntry.handle(intent, resultCode);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                AtomicBoolean strictAction = AppFlags.STRICT_ACTION;
                // Only request code 1, the code startLogin uses for the sign-in intent, is
                // handled.
                if (1 == requestCode) {
                    AuthApis.signInResultHelper.getClass();
                    LogWriter logger = SignInLog.logger;
                    Status status = Status.RESULT_INTERNAL_ERROR;
                    SignInResult googleSignInResult;
                    // A null intent fails with Status.RESULT_INTERNAL_ERROR. A missing account keeps the extra's
                    // status, falling back to Status.RESULT_INTERNAL_ERROR. A present account always counts as success
                    // with Status.j.
                    if (intent == null) {
                        googleSignInResult = new SignInResult((GoogleSignInAccount) null, status);
                    } else {
                        Status extraStatus = (Status) intent.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                        if (googleSignInAccount == null) {
                            if (extraStatus == null) {
                                extraStatus = status;
                            }
                            googleSignInResult = new SignInResult((GoogleSignInAccount) null, extraStatus);
                        } else {
                            googleSignInResult = new SignInResult(googleSignInAccount, Status.j);
                        }
                    }
                    LoginListenerHolder loginListenerHolder = (LoginListenerHolder) listener;
                    Status resultStatus = googleSignInResult.status;
                    GoogleSignInAccount signedInAccount = googleSignInResult.account;
                    // On success, the listener is called only when both it and the account exist
                    // and the ID token is non-empty. An empty token is shown as a cancel toast.
                    // The client is then released and target cleared.
                    if (resultStatus.c()) {
                        if (loginListenerHolder != null && signedInAccount != null) {
                            AppUtilities appUtilities = new AppUtilities(17);
                            Uri uri = signedInAccount.k;
                            if (uri != null) {
                                uri.toString();
                            }
                            String profileJson = JSON.toJSONString(appUtilities);
                            String idToken = signedInAccount.l;
                            if (!TextUtils.isEmpty(idToken)) {
                                ((LoginHandler) loginListenerHolder).onLogin("google", signedInAccount.g, idToken, String.valueOf(Integer.MAX_VALUE), profileJson, idToken);
                            } else {
                                ((LoginHandler) loginListenerHolder).activity.toastShort(R.string.login_cancel);
                            }
                        }
                        SignInClient2 signInClient2 = (SignInClient2) target;
                        if (signInClient2 != null) {
                            signInClient2.release();
                            target = null;
                            return;
                        }
                        return;
                    }
                    "handleSignInResult fail : ".concat(resultStatus.toString());
                    ((LoginHandler) loginListenerHolder).activity.toastShort(R.string.login_cancel);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onProgress(int value) {
    }

    /**
     * Any Google connection failure is shown to the user as a cancelled login.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LoginListenerHolder loginListenerHolder = (LoginListenerHolder) this.listener;
        String errorMessage = connectionResult.i;
        ((LoginHandler) loginListenerHolder).activity.toastShort(R.string.login_cancel);
    }

    @Override
    public final void startLogin() {
        switch (mode) {
            case 0: {
                // The current values in RequestBuilder, CoroutineLauncher and BindingRegistry are
                // set to null, and express login is switched off, before a new request is built.
                com.facebook.login.k resetManager = com.facebook.login.k.a();
                resetManager.getClass();
                Date date = AccessToken.q;
                RequestBuilder.holder.get().setCurrent(null, true);
                CoroutineLauncher.setCurrent(null);
                BindingRegistry.tracker.instance().setCurrentProfile(null, true);
                SharedPreferences.Editor edit = resetManager.a.edit();
                edit.putBoolean("express_login_allowed", false);
                edit.apply();
                // Each call replaces the registry, so handlers from an earlier attempt are no
                // longer reached through target.
                this.target = new CallbackManagerImpl();
                com.facebook.login.k registerManager = com.facebook.login.k.a();
                CallbackManagerImpl callbackRegistry = (CallbackManagerImpl) this.target;
                CallbackHolder callbackHolder = new CallbackHolder(this, 27);
                registerManager.getClass();
                if (callbackRegistry != null) {
                    // The forwarder is keyed by the same request code later passed to
                    // startActivityForResult, which is how onActivityResult finds it.
                    int requestCode = ErrorFactory.requestCodeOf(1);
                    ActivityResultForwarder activityResultForwarder = new ActivityResultForwarder(registerManager, callbackHolder);
                    Integer valueOf = requestCode;
                    callbackRegistry.registry.put(valueOf, activityResultForwarder);
                    AccessToken accessToken = ViewCompatHelper.currentAccessToken();
                    // A missing token, or one whose expiry c lies before now, starts the
                    // interactive login. A still-valid token goes straight to the listener.
                    if (accessToken == null || new Date().after(accessToken.c)) {
                        com.facebook.login.k loginManager = com.facebook.login.k.a();
                        HostActivity host = (androidx.fragment.app.g) this.activity;
                        Collection asList = Arrays.asList(new String[]{"public_profile", "email"});
                        loginManager.getClass();
                        host.getClass();
                        // Any permission flagged by com.facebook.login.j.a aborts the whole
                        // request through SubjectFactory.fail before anything is launched.
                        if (asList != null) {
                            for (String permission : (Collection<String>) asList) {
                                com.facebook.login.j companion = com.facebook.login.k.b;
                                if (!com.facebook.login.j.a(permission)) {
                                    continue;
                                }
                                SubjectFactory.fail(StringUtils.concat("Cannot pass a publish or manage permission (", permission,
                                        ") to a request for read authorization"));
                                return;
                            }
                        }
                        LoginConfig loginConfig = new LoginConfig(asList);
                        String codeChallenge;
                        int challengeMethod;
                        // challengeMethod records which form is sent: 1 for the derived challenge,
                        // 2 when the verifier itself is used.
                        try {
                            codeChallenge = PkceUtils.codeChallenge((String) loginConfig.codeVerifier);
                            challengeMethod = 1;
                        } catch (SdkException challengeError) {
                            // Fall back to the plain verifier when the challenge cannot be derived.
                            codeChallenge = (String) loginConfig.codeVerifier;
                            challengeMethod = 2;
                        }
                        Set permissions = CollectionsKt.toSet((Iterable) (Set) loginConfig.permissions);
                        String applicationId = SdkConfig.applicationId();
                        // A fresh random ID per request.
                        String authId = UUID.randomUUID().toString();
                        authId.getClass();
                        String nonce = (String) loginConfig.nonce;
                        String codeVerifier = (String) loginConfig.codeVerifier;
                        LoginClient.Request request = new LoginClient.Request(permissions, applicationId, authId, nonce, codeVerifier, codeChallenge, challengeMethod);
                        Date tokenDate = AccessToken.q;
                        request.k = ViewCompatHelper.isReauthorize();
                        request.o = null;
                        request.p = false;
                        request.r = false;
                        request.s = false;
                        com.facebook.login.i loginLogger = LoginLoggerFactory.INSTANCE.loggerFor(host);
                        if (loginLogger != null) {
                            // request.r was just set to false, so this always picks
                            // fb_mobile_login_start.
                            String eventName = request.r ? "foa_mobile_login_start" : "fb_mobile_login_start";
                            // Loggers in CrashShieldHandler.disabled are skipped. Any throwable from
                            // logging goes to CrashShieldHandler.handle and never reaches the login flow.
                            if (!CrashShieldHandler.disabled.contains(loginLogger)) {
                                try {
                                    ScheduledExecutorService executor = com.facebook.login.i.d;
                                    Bundle bundle = BundleFactory.authorizationBundle(request.j);
                                    // A JSONException only drops the extras; the start event is
                                    // still logged.
                                    try {
                                        JSONObject extras = new JSONObject();
                                        extras.put("login_behavior", EnumNames.loginBehavior(1));
                                        extras.put("request_code", ErrorFactory.requestCodeOf(1));
                                        extras.put("permissions", TextUtils.join(",", (Iterable) request.g));
                                        extras.put("default_audience", StringUtils.audience(request.h));
                                        extras.put("isReauthorize", request.k);
                                        String facebookVersion = loginLogger.c;
                                        if (facebookVersion != null) {
                                            extras.put("facebookVersion", facebookVersion);
                                        }
                                        int targetApp = request.q;
                                        // target_app is added only for a nonzero value.
                                        if (targetApp != 0) {
                                            extras.put("target_app", EnumNames.targetApp(targetApp));
                                        }
                                        bundle.putString("6_extras", extras.toString());
                                    } catch (JSONException ignored) {
                                    }
                                    loginLogger.b.h(eventName, bundle);
                                } catch (Throwable failure) {
                                    CrashShieldHandler.handle(loginLogger, failure);
                                }
                            }
                        }
                        // The static callback is registered only if no entry exists for the code
                        // yet, so the first one stays. The lock is the same one onActivityResult
                        // reads under.
                        BundleFactory lock = CallbackManagerImpl.registryLimiter;
                        int loginRequestCode = ErrorFactory.requestCodeOf(1);
                        StaticLoginCallback staticCallback = new StaticLoginCallback(loginManager);
                        synchronized (lock) {
                            HashMap registryByKey = CallbackManagerImpl.registryByKey;
                            if (!registryByKey.containsKey(loginRequestCode)) {
                                registryByKey.put(loginRequestCode, staticCallback);
                            }
                        }
                        Intent intent = new Intent();
                        intent.setClass(SdkConfig.applicationContext(), FacebookActivity.class);
                        intent.setAction("NATIVE_WITH_FALLBACK");
                        Bundle requestBundle = new Bundle();
                        requestBundle.putParcelable("request", request);
                        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                        // Launch only when FacebookActivity resolves. If it does not resolve, or
                        // starting it throws ActivityNotFoundException, the failure is reported
                        // through k.b and then thrown to the caller.
                        if (SdkConfig.applicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                            try {
                                host.startActivityForResult(intent, ErrorFactory.requestCodeOf(1));
                                return;
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                        SdkException startFailure = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                        com.facebook.login.k.b(host, 3, null, startFailure, false, request);
                        throw startFailure;
                    } else {
                        LoginListenerHolder loginListenerHolder = (LoginListenerHolder) this.listener;
                        if (loginListenerHolder != null) {
                            String userId = accessToken.n;
                            String tokenValue = accessToken.j;
                            String expiresIn = "";
                            Date expiry = accessToken.c;
                            // expiresIn is seconds from l to c. For example, a difference of
                            // 3,600,000 ms gives "3600". It stays "" when either date is missing
                            // or the calculation throws.
                            if (!(expiry == null || accessToken.l == null)) {
                                try {
                                    expiresIn = String.valueOf((expiry.getTime() - accessToken.l.getTime()) / 1000);
                                } catch (Exception ignored) {
                                }
                            }
                            ((LoginHandler) loginListenerHolder).onLogin("facebook", userId, tokenValue, expiresIn, (String) null, (String) null);
                            return;
                        }
                        return;
                    }
                } else {
                    SubjectFactory.fail("Unexpected CallbackManager, please use the provided Factory.");
                    return;
                }
            }
            default: {
                LoginListenerHolder loginListenerHolder2 = (LoginListenerHolder) this.listener;
                androidx.fragment.app.g host = (androidx.fragment.app.g) this.activity;
                String serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
                // An empty server client ID shows a cancel toast and stops before any client is
                // created.
                if (TextUtils.isEmpty(serverClientId)) {
                    AtomicBoolean strictAction = AppFlags.STRICT_ACTION;
                    ((LoginHandler) loginListenerHolder2).activity.toastShort(R.string.login_cancel);
                    return;
                }
                try {
                    // The previous client is released first, so at most one is held in target.
                    SignInClient2 signInClient2 = (SignInClient2) this.target;
                    if (signInClient2 != null) {
                        signInClient2.release();
                        this.target = null;
                    }
                    GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.p;
                    HashSet hashSet = new HashSet();
                    HashMap hashMap = new HashMap();
                    BookFileUtils.requireNonNull(googleSignInOptions);
                    // Scopes and the other settings are copied from the default
                    // GoogleSignInOptions.p, then q and profile are added.
                    ArrayList arrayList = googleSignInOptions.g;
                    HashSet scopes = new HashSet(arrayList);
                    boolean optionFlag = googleSignInOptions.i;
                    String previousServerClientId = googleSignInOptions.l;
                    Account account = googleSignInOptions.h;
                    String keptValue = googleSignInOptions.m;
                    HashMap optionMap = GoogleSignInOptions.d(googleSignInOptions.n);
                    String keptTag = googleSignInOptions.o;
                    scopes.add(GoogleSignInOptions.q);
                    Scope[] scopeArr = new Scope[0];
                    scopes.add(new Scope(1, "profile"));
                    scopes.addAll(Arrays.asList(scopeArr));
                    BookFileUtils.checkNotEmpty(serverClientId);
                    boolean sameClientId = false;
                    // An ID already present in the defaults must equal the new one, otherwise
                    // checkState receives false with the two-IDs message.
                    if (previousServerClientId == null || previousServerClientId.equals(serverClientId)) {
                        sameClientId = true;
                    }
                    BookFileUtils.checkState("two different server client ids provided", sameClientId);
                    // When t is requested, s is dropped.
                    if (scopes.contains(GoogleSignInOptions.t)) {
                        Scope scope = GoogleSignInOptions.s;
                        if (scopes.contains(scope)) {
                            scopes.remove(scope);
                        }
                    }
                    // scopes always holds profile at this point, so this depends only on
                    // optionFlag.
                    if (optionFlag && (account == null || !scopes.isEmpty())) {
                        scopes.add(GoogleSignInOptions.r);
                    }
                    googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, optionFlag, true, false, serverClientId, keptValue, optionMap, keptTag);
                    ApiDescriptor signInApi = AuthApis.signInApi;
                    ExceptionMapper exceptionMapper = new ExceptionMapper(10);
                    // The dispatcher is bound to the host's main looper, which must be non-null.
                    Looper mainLooper = host.getMainLooper();
                    Objects.requireNonNull(mainLooper, "Looper must not be null.");
                    Settings dispatcherHolder = new Settings(exceptionMapper, mainLooper);
                    SignInClient2 signInClient = new SignInClient2(host, host, signInApi, googleSignInOptions, dispatcherHolder);
                    this.target = signInClient;
                    // Request code 1 must match the check in onActivityResult.
                    host.startActivityForResult(signInClient.signInIntent(), 1);
                    return;
                } catch (Exception error) {
                    String message = error.getMessage();
                    if (message != null && message.startsWith("Already managing")) {
                        ((LoginHandler) loginListenerHolder2).onLogin("google", (String) null, (String) null, (String) null, (String) null, (String) null);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
