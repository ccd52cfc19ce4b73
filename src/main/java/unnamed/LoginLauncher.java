/*
 * Runs a Facebook or Google sign-in, chosen by mode, and reports the outcome to a LoginHandler
 * listener. startLogin must run first, because it fills target. In Facebook mode it resets
 * LoginManager and registers a new callback registry in target. It then either reports a
 * still-valid access token at once or builds a PKCE login request and launches FacebookActivity.
 * In Google mode it builds a GoogleSignInClient, keeps it in target and starts its sign-in intent
 * with request code 1. The host's results come back through onActivityResult, which forwards them
 * to the registry for Facebook and unpacks the Google account itself.
 */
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
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.PKCEUtil;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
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
 * One instance serves one provider, since mode is final; target is the only state that changes
 * between startLogin and onActivityResult.
 */
public final class LoginLauncher extends ActivityResultBase implements ProgressListener, OnConnectionFailedListener {

    /**
     * Holds a CallbackManagerImpl in mode 0 and a SignInClient2 or null otherwise; startLogin sets
     * it, and a successful Google result clears it.
     */
    public Object target;
    // 0 logs in with Facebook, any other value with Google.
    public final int mode;
    /**
     * Must be a FragmentActivity at runtime, because startLogin casts it to launch the login
     * screens and to build the Facebook logger and the Google client.
     */
    public Object activity;
    /**
     * Must be a LoginHandler at runtime, because every report, whether onLogin or a toast, casts
     * it to LoginHandler; any other LoginListenerHolder throws ClassCastException.
     */
    public Object listener;

    /**
     * Only stores the host and the listener; nothing is launched until startLogin runs.
     */
    public LoginLauncher(FragmentActivity activity, LoginListenerHolder loginListenerHolder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.listener = loginListenerHolder;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Facebook mode hands every result to the callback registry, while Google mode looks only
        // at request code 1.
        switch (mode) {
            case 0: {
                CallbackManagerImpl callbackRegistry = (CallbackManagerImpl) target;
                // target stays null until startLogin runs, and then the result is dropped. The
                // registry picks the callback registered for the request code, or else the static
                // one, which is how ActivityResultForwarder and StaticLoginCallback receive the
                // Facebook outcome.
                if (callbackRegistry != null) {
                    callbackRegistry.onActivityResult(requestCode, resultCode, intent);
                    return;
                }
                return;
            }
            default: {
                // 1 is the request code that startLogin passes to startActivityForResult for the
                // Google intent; other codes are ignored.
                if (1 == requestCode) {
                    Auth.GoogleSignInApi.getClass();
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
                            googleSignInResult = new SignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                        }
                    }
                    LoginListenerHolder loginListenerHolder = (LoginListenerHolder) listener;
                    Status resultStatus = googleSignInResult.status;
                    GoogleSignInAccount signedInAccount = googleSignInResult.account;
                    // Success needs a success status; a failed status, including a user cancel,
                    // skips the listener and shows the login_cancel toast below.
                    if (resultStatus.isSuccess()) {
                        if (loginListenerHolder != null && signedInAccount != null) {
                            // profileJson below is the fastjson serialization of this new
                            // AppUtilities object.
                            AppUtilities appUtilities = new AppUtilities(17);
                            Uri uri = signedInAccount.getPhotoUrl();
                            if (uri != null) {
                                uri.toString();
                            }
                            String profileJson = JSON.toJSONString(appUtilities);
                            String idToken = signedInAccount.getServerAuthCode();
                            // The server auth code, requested through requestServerAuthCode in
                            // startLogin, is sent both as the token and as the last argument, and
                            // the expiry is the text of Integer.MAX_VALUE, "2147483647". An empty
                            // code is shown as a cancel toast instead.
                            if (!TextUtils.isEmpty(idToken)) {
                                ((LoginHandler) loginListenerHolder).onLogin("google", signedInAccount.getId(), idToken, String.valueOf(Integer.MAX_VALUE), profileJson, idToken);
                            } else {
                                ((LoginHandler) loginListenerHolder).activity.toastShort(R.string.login_cancel);
                            }
                        }
                        // After a success the client is signed out and dropped, which clears its
                        // signed-in account, so the next startLogin builds a new client.
                        GoogleSignInClient signInClient2 = (GoogleSignInClient) target;
                        if (signInClient2 != null) {
                            signInClient2.signOut();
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

    /**
     * The ProgressListener callbacks are accepted and ignored.
     */
    @Override
    public void onFinished() {
    }

    @Override
    public void onProgress(int value) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A Google Play services connection failure is shown to the user as a cancelled login.
        LoginListenerHolder loginListenerHolder = (LoginListenerHolder) this.listener;
        String errorMessage = connectionResult.getErrorMessage();
        ((LoginHandler) loginListenerHolder).activity.toastShort(R.string.login_cancel);
    }

    @Override
    public final void startLogin() {
        // Both modes discard earlier session state first: logOut on the Facebook side, and signOut
        // of a previous client on the Google side.
        switch (mode) {
            case 0: {
                // logOut sets the current access token, authentication token and profile to null
                // and switches express login off before a new request is built.
                LoginManager resetManager = LoginManager.getInstance();
                resetManager.logOut();
                // A new registry for each attempt, so callbacks from an earlier attempt are not
                // reused; onActivityResult forwards into it.
                this.target = new CallbackManagerImpl();
                LoginManager registerManager = LoginManager.getInstance();
                CallbackManagerImpl callbackRegistry = (CallbackManagerImpl) this.target;
                CallbackHolder callbackHolder = new CallbackHolder(this, 27);
                registerManager.getClass();
                if (callbackRegistry != null) {
                    // The same requestCodeOf(1) value is used for the instance callback, the
                    // static callback and startActivityForResult, so the FacebookActivity result
                    // reaches these registrations.
                    int requestCode = ErrorFactory.requestCodeOf(1);
                    ActivityResultForwarder activityResultForwarder = new ActivityResultForwarder(registerManager, callbackHolder);
                    Integer valueOf = requestCode;
                    callbackRegistry.registerCallback(valueOf, activityResultForwarder);
                    AccessToken accessToken = ViewCompatHelper.currentAccessToken();
                    // A missing token, or one whose expiry lies before now, starts the
                    // interactive login. A still-valid token goes straight to the listener.
                    if (accessToken == null || new Date().after(accessToken.getExpires())) {
                        LoginManager loginManager = LoginManager.getInstance();
                        FragmentActivity host = (FragmentActivity) this.activity;
                        // Read permissions only. The loop below rejects any publish or manage
                        // permission through SubjectFactory.fail and returns, and neither of these
                        // two is one.
                        Collection asList = Arrays.asList(new String[]{"public_profile", "email"});
                        loginManager.getClass();
                        host.getClass();
                        if (asList != null) {
                            for (String permission : (Collection<String>) asList) {
                                LoginManager.Companion companion = LoginManager.Companion;
                                if (!companion.isPublishPermission(permission)) {
                                    continue;
                                }
                                SubjectFactory.fail(StringUtils.concat("Cannot pass a publish or manage permission (", permission,
                                        ") to a request for read authorization"));
                                return;
                            }
                        }
                        // The configuration supplies the nonce and the PKCE code verifier; the
                        // verifier goes into the request as is and is also the input for the S256
                        // challenge.
                        LoginConfiguration loginConfig = new LoginConfiguration(asList);
                        String codeChallenge;
                        // challengeMethod is a 1-based index into CodeChallengeMethod.values(): 1
                        // for the derived challenge, 2 for the fallback, which the request turns
                        // into index 0 or 1 by subtracting one.
                        int challengeMethod;
                        try {
                            codeChallenge = PKCEUtil.generateCodeChallenge(loginConfig.getCodeVerifier(), CodeChallengeMethod.S256);
                            challengeMethod = 1;
                        } catch (FacebookException challengeError) {
                            // Fall back to the plain verifier when the challenge cannot be derived.
                            codeChallenge = loginConfig.getCodeVerifier();
                            challengeMethod = 2;
                        }
                        // Turning the list into a set removes duplicate permissions before they go
                        // into the request.
                        Set permissions = CollectionsKt.toSet((Iterable) loginConfig.getPermissions());
                        String applicationId = FacebookSdk.getApplicationId();
                        // Each attempt gets a new random auth ID.
                        String authId = UUID.randomUUID().toString();
                        authId.getClass();
                        String nonce = loginConfig.getNonce();
                        String codeVerifier = loginConfig.getCodeVerifier();
                        // Behavior, audience, auth type and target app come from the shared
                        // LoginManager settings, so changes made to LoginManager elsewhere shape
                        // this request.
                        LoginClient.Request request = new LoginClient.Request(loginManager.getLoginBehavior(), permissions, loginManager.getDefaultAudience(), loginManager.getAuthType(), applicationId, authId, loginManager.getLoginTargetApp(), nonce, codeVerifier, codeChallenge, CodeChallengeMethod.values()[challengeMethod - 1]);
                        request.setRerequest(ViewCompatHelper.isReauthorize());
                        // The request opts out of the Messenger page, family login and account
                        // deduplication; setFamilyLogin(false) also fixes the start event below to
                        // fb_mobile_login_start.
                        request.setMessengerPageId(null);
                        request.setResetMessengerState(false);
                        request.setFamilyLogin(false);
                        request.setShouldSkipAccountDeduplication(false);
                        // Logs the start of the attempt under the application ID, before any
                        // activity is launched.
                        LoginLogger loginLogger = new LoginLogger(host, applicationId);
                        if (loginLogger != null) {
                            String eventName = request.isFamilyLogin() ? "foa_mobile_login_start" : "fb_mobile_login_start";
                            loginLogger.logStartLogin(request, eventName);
                        }
                        int loginRequestCode = ErrorFactory.requestCodeOf(1);
                        StaticLoginCallback staticCallback = new StaticLoginCallback(loginManager);
                        // The static callback lets LoginManager handle the result when no instance
                        // callback is registered for that request code.
                        CallbackManagerImpl.registerStaticCallback(loginRequestCode, staticCallback);
                        Intent intent = new Intent();
                        intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
                        intent.setAction("NATIVE_WITH_FALLBACK");
                        Bundle requestBundle = new Bundle();
                        requestBundle.putParcelable("request", request);
                        // FacebookActivity reads the request from the bundle kept under this
                        // LoginFragment key.
                        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                        // Launch only when FacebookActivity resolves. If it does not resolve, or
                        // starting it throws ActivityNotFoundException, the failure is reported
                        // through logCompleteLogin and then thrown to the caller.
                        if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                            try {
                                host.startActivityForResult(intent, ErrorFactory.requestCodeOf(1));
                                return;
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                        FacebookException startFailure = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                        // Records the failed attempt by calling LoginManager's logCompleteLogin
                        // through PrivateAccess, with the LoginClient.Result.Code constant at
                        // index 2 (3 - 1) and no result map.
                        PrivateAccess.call(loginManager, "logCompleteLogin", host, LoginClient.Result.Code.values()[3 - 1], null, startFailure, false, request);
                        throw startFailure;
                    } else {
                        // A still-valid token is reported without launching anything; with a null
                        // listener nothing happens.
                        LoginListenerHolder loginListenerHolder = (LoginListenerHolder) this.listener;
                        if (loginListenerHolder != null) {
                            // The report carries "facebook", the user ID, the token string and
                            // expiresIn; unlike the Google path, the profile JSON and the last
                            // argument are null.
                            String userId = accessToken.getUserId();
                            String tokenValue = accessToken.getToken();
                            String expiresIn = "";
                            Date expiry = accessToken.getExpires();
                            // expiresIn is seconds from last refresh to expiry. For example, a difference of
                            // 3,600,000 ms gives "3600". It stays "" when either date is missing
                            // or the calculation throws.
                            if (!(expiry == null || accessToken.getLastRefresh() == null)) {
                                try {
                                    expiresIn = String.valueOf((expiry.getTime() - accessToken.getLastRefresh().getTime()) / 1000);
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
                FragmentActivity host = (FragmentActivity) this.activity;
                String serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
                // An empty server client ID ends the attempt with the cancel toast before any
                // client exists.
                if (TextUtils.isEmpty(serverClientId)) {
                    ((LoginHandler) loginListenerHolder2).activity.toastShort(R.string.login_cancel);
                    return;
                }
                try {
                    // Signs out and drops a client left by an earlier attempt, so every attempt
                    // starts from a new client.
                    GoogleSignInClient signInClient2 = (GoogleSignInClient) this.target;
                    if (signInClient2 != null) {
                        signInClient2.signOut();
                        this.target = null;
                    }
                    // Requests email, the profile scope and a server auth code for serverClientId;
                    // onActivityResult sends that code to the listener.
                    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail().requestScopes(new Scope("profile")).requestServerAuthCode(serverClientId).build();
                    GoogleSignInClient signInClient = GoogleSignIn.getClient(host, googleSignInOptions);
                    // Stored before launching so that onActivityResult can sign it out after a
                    // success.
                    this.target = signInClient;
                    // Request code 1 must match the check in onActivityResult.
                    host.startActivityForResult(signInClient.getSignInIntent(), 1);
                    return;
                } catch (Exception error) {
                    String message = error.getMessage();
                    // An exception whose message starts with "Already managing" is passed to the
                    // listener as a Google login with every argument null; any other exception
                    // ends the attempt with no report.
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
