/*
 * Binds RemoteServiceProxy's constructor to ServiceInterface, passing the binder, string and int
 * through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends RemoteServiceProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
