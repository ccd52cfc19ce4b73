package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.ICustomTabsService;

/**
 * The binder and the session made from it are static, so all instances share them.
 */
public final class ServiceConnectionHolder extends CustomTabsServiceConnection {
    public static dw binder;
    public static qr4 service;
    public static final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void a(final ComponentName name, final dw binder) {
        // A RemoteException here is ignored, so the binder is still stored.
        try {
            ((ICustomTabsService) (ICustomTabsService) binder.c).g();
        }
        catch (RemoteException ex) {}
        ServiceConnectionHolder.binder = binder;
        final ReentrantLock lock = ServiceConnectionHolder.lock;
        lock.lock();
        // The session is created only once, from the connected binder.
        if (ServiceConnectionHolder.service == null) {
            final dw binder2 = ServiceConnectionHolder.binder;
            if (binder2 != null) {
                // If L returns null, service stays null and the next connect tries again.
                ServiceConnectionHolder.service = binder2.L(null, null);
            }
        }
        lock.unlock();
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }

}
