/*
 * Sends a warm-up request for one nonce to the express integrity service through a one-way binder
 * transaction, as a task of the ag8 type. b() first checks two conditions on the client. If either
 * holds, it reports an o57 with code -2 or -14 through a(...) without touching the service. A
 * RemoteException is logged with the nonce and passed to the callback as code -100.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityWarmUpTask extends ag8 {
    public final long nonce;
    public final zk7 callback;
    public final bg8 client2;

    public IntegrityWarmUpTask(bg8 client2, zk7 errorCallback, long nonce, zk7 callback) {
        super(client2, errorCallback);
        this.nonce = nonce;
        this.callback = callback;
        this.client2 = client2;
    }

    @Override
    public final void b() {
        long nonce = this.nonce;
        zk7 callback = this.callback;
        bg8 client2 = this.client2;
        if (bg8.d(client2)) {
            a(new o57(-2, null));
            return;
        }
        if (bg8.c(client2)) {
            a(new o57(-14, null));
            return;
        }
        try {
            mg8 service = client2.e.n;
            Bundle bundle = bg8.b(client2, nonce);
            zf8 callbackStub = new zf8(client2, callback, 1);
            jg8 serviceProxy = (jg8) service;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
            int ignoredFlag = gg8.a;
            // Writes 1 ahead of the Bundle to mark it non-null, the usual AIDL layout for a
            // parcelable argument.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callbackStub);
            try {
                // One-way binder call with transaction code 2.
                serviceProxy.d.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            Object[] args = {Long.valueOf(nonce)};
            client2.a.a(e, "warmUpIntegrityToken(%s)", args);
            callback.a(new o57(-100, e));
        }
    }
}
