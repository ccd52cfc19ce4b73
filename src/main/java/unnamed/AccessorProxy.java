package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.common.internal.IAccountAccessor;

/** Account accessor of a binder in another process, reached through the library's own proxy. */
public final class AccessorProxy implements IAccountAccessor {
    public final IAccountAccessor remote;

    public AccessorProxy(IBinder binder, String descriptor, int kind) {
        this.remote = IAccountAccessor.Stub.asInterface(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote.asBinder();
    }

    @Override
    public Account zzb() throws RemoteException {
        return remote.zzb();
    }
}
