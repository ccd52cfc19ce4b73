/*
 * Base for Binder client proxies. It holds the remote IBinder and the interface descriptor that
 * obtainRequest writes at the start of each request parcel. Three send helpers wrap
 * IBinder.transact: one waits and checks for a remote exception, one also returns the reply
 * parcel, and one sends one-way with no reply. Each recycles the request parcel it is given, so
 * callers must not reuse it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String serviceDescriptor;

    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        this.remote = iBinder;
        this.serviceDescriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        // Every branch returns the same binder, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * The reply is read only to surface a remote exception, and both parcels are recycled even on
     * failure.
     */
    public void transact(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. It is recycled here only when a
     * RuntimeException is thrown, including one raised by readException.
     */
    public Parcel transactAndRead(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
                return parcelObtain;
            } catch (RuntimeException e) {
                parcelObtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Parcel obtainRequest() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.serviceDescriptor);
        return parcelObtain;
    }

    public void transactOneway(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY: the call does not wait for the remote side, and no
            // reply parcel is passed.
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
