/*
 * Concrete RemoteServiceProxy that passes its IBinder, string and int straight to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderHandle extends RemoteServiceProxy {

    public RemoteBinderHandle(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
