// Stand-in for play-services-wallet's CallbackOutput (library not served): the reply a wallet callback service sends back.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CallbackOutput extends AbstractSafeParcelable {
    /** Request type. */
    public int c;
    /** Status code. */
    public int g;
    /** Marshalled payload. */
    public byte[] h;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.c);
        parcel.writeInt(this.g);
        parcel.writeByteArray(this.h);
    }
}
