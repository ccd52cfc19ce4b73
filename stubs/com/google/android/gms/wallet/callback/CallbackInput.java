// Stand-in for play-services-wallet's CallbackInput (library not served): the request a wallet callback service receives.
package com.google.android.gms.wallet.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CallbackInput extends AbstractSafeParcelable {
    /** Request type. */
    public int a;
    /** Marshalled payload. */
    public byte[] b;

    public static final Parcelable.Creator<CallbackInput> CREATOR = new Parcelable.Creator<CallbackInput>() {
        @Override
        public CallbackInput createFromParcel(Parcel parcel) {
            CallbackInput input = new CallbackInput();
            input.a = parcel.readInt();
            input.b = parcel.createByteArray();
            return input;
        }

        @Override
        public CallbackInput[] newArray(int size) {
            return new CallbackInput[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a bare int then byte array, without the SafeParcel header and field ids Play
        // services writes.
        parcel.writeInt(this.a);
        parcel.writeByteArray(this.b);
    }
}
