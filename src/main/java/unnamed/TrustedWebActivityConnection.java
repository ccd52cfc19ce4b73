/*
 * Launches a URL as a Trusted Web Activity once the Custom Tabs service connects. On connect it
 * keeps the client, warms it up unless ChromeLegacyUtils reports that warmup is not needed, and
 * opens a session. It stops if the activity is gone or finishing, or if no session is created.
 * Unless the device has the org.chromium.arc feature, it stores the com.android.chrome package
 * token in shared preferences, or removes it when no token is found. It then builds the intent
 * with fixed bar colours, grants URI read access and starts it for result with request code 103.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.ChromeLegacyUtils;
import androidx.browser.trusted.Token;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import com.google.androidbrowserhelper.trusted.FocusActivity;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * Service connection that opens the URL as a Trusted Web Activity once Custom Tabs is bound.
 */
public final class TrustedWebActivityConnection extends CustomTabsServiceConnection {
    /**
     * Holds the activity weakly, so the connection does not keep it alive. The callback does
     * nothing once it is gone or finishing.
     */
    public final WeakReference activityRef;
    /**
     * null until the service connects, and reset to null on disconnect.
     */
    public CustomTabsClient session;
    public final String url;

    public TrustedWebActivityConnection(WeakReference activity, String url) {
        this.activityRef = activity;
        this.url = url;
        this.session = null;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient customTabsClient) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle defaultMetadata = new Bundle();
        session = customTabsClient;
        PackageManager pm = activity.getPackageManager();
        // When the package is listed in ChromeLegacyUtils.a but fails the 368300000 check, the session's g() is
        // called first. A RemoteException from that call is ignored.
        if (!ChromeLegacyUtils.supportsLaunchWithoutWarmup(pm, "com.android.chrome")) {
            session.warmup(0);
        }
        CustomTabsSession builder = session.newSession(new CustomTabsCallback(), 96375);
        // No session means nothing is launched.
        if (builder == null) {
            return;
        }
        if (!activity.getPackageManager().hasSystemFeature("org.chromium.arc")) {
            Context self = activity.getApplicationContext();
            Token token = Token.create("com.android.chrome", activity.getPackageManager());
            SharedPreferences sharedPreferences =
                    self.getApplicationContext().getSharedPreferences(
                            "com.google.androidbrowserhelper", 0);
            if (token == null) {
                sharedPreferences.edit()
                        .remove("SharedPreferencesTokenStore.TOKEN").apply();
            } else {
                byte[] bytes = token.serialize();
                // Base64 flags 3 are NO_PADDING and NO_WRAP combined, so the stored token is a
                // single line without trailing '='.
                String sig64 = Base64.encodeToString(
                        Arrays.copyOf(bytes, bytes.length), 3);
                sharedPreferences.edit()
                        .putString("SharedPreferencesTokenStore.TOKEN", sig64).apply();
            }
        }
        TrustedWebActivityIntentBuilder intentBuilder = new TrustedWebActivityIntentBuilder(Uri.parse(url));
        // The OR forces the alpha byte to FF. Example: "#876d5d" becomes 0xFF876D5D.
        intentBuilder.setNavigationBarColor(Color.parseColor("#000000") | 0xFF000000);
        intentBuilder.setToolbarColor(Color.parseColor("#876d5d") | 0xFF000000);
        Intent intent = intentBuilder.build(builder).getIntent();
        intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
        FocusActivity.addToIntent(intent, activity);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, given to the package the built intent targets.
        activity.grantUriPermission(intent.getPackage(), Uri.parse(url), 1);
        // The outcome comes back to the activity's onActivityResult with request code 103.
        activity.startActivityForResult(intent, 103);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        session = null;
    }
}
