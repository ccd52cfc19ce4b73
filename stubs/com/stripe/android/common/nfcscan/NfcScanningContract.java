// Stand-in for com.stripe.android.common.nfcscan.NfcScanningContract (absent from Stripe 20.47.3): the card-scan activity contract; scanning is unavailable, so every result is Canceled.
package com.stripe.android.common.nfcscan;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.activity.result.contract.ActivityResultContract;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public final class NfcScanningContract extends ActivityResultContract<NfcScanningContract.Args, NfcScanningContract.Result> {
    public static final NfcScanningContract a = new NfcScanningContract();

    @Override
    public Intent createIntent(Context context, Args input) {
        return new Intent(context, NfcScanningActivity.class).putExtra("args", input);
    }

    /**
     * Both resultCode and intent are ignored here, so even a Complete that NfcScanningActivity.m
     * puts in the result intent comes back as Canceled. The library contract instead reads the
     * result from the returned intent.
     */
    @Override
    public Result parseResult(int resultCode, Intent intent) {
        return Result.Canceled.INSTANCE;
    }

    public static final class Args implements Parcelable {
        public static final Parcelable.Creator<Args> CREATOR = new d();
        public final PaymentMethodMetadata metadata;

        public Args(PaymentMethodMetadata metadata) {
            this.metadata = metadata;
        }

        public int describeContents() { return 0; }

        public void writeToParcel(Parcel out, int flags) {
            metadata.writeToParcel(out, flags);
        }
    }

    public abstract static class Result implements Parcelable {
        public int describeContents() { return 0; }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();
            public static final Parcelable.Creator<Canceled> CREATOR = new e();

            public void writeToParcel(Parcel out, int flags) {
                out.writeInt(1);
            }
        }

        public static final class Complete extends Result {
            public static final Parcelable.Creator<Complete> CREATOR = new f();
            public final String number;
            public final int expiryMonth;
            public final int expiryYear;

            public Complete(String number, int expiryMonth, int expiryYear) {
                this.number = number;
                this.expiryMonth = expiryMonth;
                this.expiryYear = expiryYear;
            }

            public void writeToParcel(Parcel out, int flags) {
                out.writeString(number);
                out.writeInt(expiryMonth);
                out.writeInt(expiryYear);
            }
        }
    }
}
