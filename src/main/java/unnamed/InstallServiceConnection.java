/*
 * Custom-tabs service connection. Once bound, it may warm up the browser, then creates a session
 * tied to the helper's request code and stores it on the helper. It then runs the success or the
 * failure callback depending on the outcome. Both callbacks are cleared after every connection, so
 * they must be set again before the next bind. Disconnecting clears the helper's session.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

public final class InstallServiceConnection extends TabsServiceConnection {
    public final InstallHelper helper;
    public final SessionCallback request;
    public PendingAction failureCallback;
    public PendingAction successCallback;

    public InstallServiceConnection(InstallHelper installHelper, SessionCallback sessionWrapper) {
        this.helper = installHelper;
        this.request = sessionWrapper;
    }

    @Override
    public final void onServiceConnected(ComponentName name, BindingRegistry client) {
        InstallHelper helper = this.helper;
        PackageManager packageManager = helper.context.getPackageManager();
        String key = helper.packageName;
        boolean flag = false;

        // Warm-up is requested only for packages listed in trustedPackages whose installed version
        // is below 368300000.
        if (PackageVersionChecks.trustedPackages.contains(key)) {
            if (!PackageVersionChecks.isVersionAtLeast(packageManager, key, 368300000)) {
                flag = true;
            }
        }
        // A RemoteException from warm-up is ignored, so session creation still goes ahead.
        try {
            if (flag) {
                ICustomTabsService proxy = (ICustomTabsService) ((TabsServiceBinder) client.primary);
                proxy.warmUp();
            }
        } catch (RemoteException ignored) {
        }
        try {
            SessionCallback sessionWrapper = this.request;
            int i = helper.requestCode;
            // The helper's request code identifies the PendingIntent. FLAG_IMMUTABLE keeps the
            // empty intent from being filled in by the receiver.
            PendingIntent pendingIntent = PendingIntent.getActivity((Context) client.tertiary, i, new Intent(), PendingIntent.FLAG_IMMUTABLE);
            SelectionSuggestion session = client.newSession(sessionWrapper, pendingIntent);
            helper.session = session;
            // A null session counts as failure. A RuntimeException during creation or while
            // running the success callback also leads to the failure callback.
            if (session != null && this.successCallback != null) {
                this.successCallback.run();
            } else if (session == null && this.failureCallback != null) {
                this.failureCallback.run();
            }
        } catch (RuntimeException e) {
            if (this.failureCallback != null) {
                this.failureCallback.run();
            }
        }

        // Both callbacks are dropped whether or not either one ran, which makes each a single-use
        // hook for one connection.
        this.successCallback = null;
        this.failureCallback = null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.helper.session = null;
    }

}
