/*
 * Binder client proxy with four calls to a remote wallet service. Each call takes a request from
 * obtainRequest and writes into it, in order, a wrapper's binder, a fixed module name and its own
 * numeric arguments. It sends the request with its own transaction code through transactAndRead
 * and unwraps the strong binder in the reply as an IObjectWrapper. The write order in each method
 * has to match the order the remote side reads, or the values arrive in the wrong slots.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WalletServiceProxy extends RemoteServiceProxy {
    public final IObjectWrapper getWalletFragment(final IObjectWrapper wrapper, final int n) {
        final Parcel parcel = obtainRequest();
        // A null wrapper is sent as a null binder rather than failing here.
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        parcel.writeString("com.google.android.gms.wallet_dynamite");
        parcel.writeInt(n);
        final Parcel transactAndRead = this.transactAndRead(parcel, 2);
        final IObjectWrapper l = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        // The binder is read out before the reply parcel is recycled.
        transactAndRead.recycle();
        return l;
    }

    public final IObjectWrapper getWalletSurface(final IObjectWrapper wrapper, final int n) {
        final Parcel parcel = obtainRequest();
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        parcel.writeString("com.google.android.gms.wallet_dynamite");
        parcel.writeInt(n);
        final Parcel transactAndRead = this.transactAndRead(parcel, 4);
        final IObjectWrapper l = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return l;
    }

    public final IObjectWrapper loadFullWallet(final IObjectWrapper wrapper, final int n, final IObjectWrapper options) {
        final Parcel parcel = obtainRequest();
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        parcel.writeString("com.google.android.gms.wallet_dynamite");
        parcel.writeInt(n);
        // options is written last, after the int, and a null options is sent as a null binder, as
        // with wrapper.
        parcel.writeStrongBinder(options == null ? null : options.asBinder());
        final Parcel transactAndRead = this.transactAndRead(parcel, 8);
        final IObjectWrapper l = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return l;
    }

    public final IObjectWrapper loadMaskedWallet(final IObjectWrapper wrapper, final boolean b, final long n) {
        final Parcel parcel = obtainRequest();
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
        parcel.writeString("com.google.android.gms.wallet_dynamite");
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt((int)(b ? 1 : 0));
        parcel.writeLong(n);
        final Parcel transactAndRead = this.transactAndRead(parcel, 7);
        final IObjectWrapper l = IObjectWrapper.Stub.asInterface(transactAndRead.readStrongBinder());
        transactAndRead.recycle();
        return l;
    }

    public WalletServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
