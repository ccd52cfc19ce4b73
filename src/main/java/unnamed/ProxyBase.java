package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Base for a Binder client proxy that keeps the remote binder it was given. */
public abstract class ProxyBase implements IInterface {
    public final IBinder remote;

    public ProxyBase(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
