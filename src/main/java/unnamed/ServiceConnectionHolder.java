/*
 * Keeps the process-wide Custom Tabs client and a single session in static fields. On connection
 * it warms up the browser, stores the client, and under the shared lock creates a session from
 * that client only if none exists yet. Disconnection changes nothing, so both fields keep their
 * last values.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.ICustomTabsService;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

public final class ServiceConnectionHolder extends CustomTabsServiceConnection {
    public static CustomTabsClient binder;
    public static CustomTabsSession service;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName name, final CustomTabsClient binder) {
        binder.warmup(0L);
        ServiceConnectionHolder.binder = binder;
        final ReentrantLock lock = ServiceConnectionHolder.lock;
        // The lock keeps a second connection from creating another session while the first
        // check-and-create is running.
        lock.lock();
        // The session is created only once, from the connected binder.
        if (ServiceConnectionHolder.service == null) {
            final CustomTabsClient binder2 = ServiceConnectionHolder.binder;
            if (binder2 != null) {
                ServiceConnectionHolder.service = binder2.newSession(null);
            }
        }
        lock.unlock();
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }

}
