// Stand-in for Stripe's EmbeddedLaunchMode (absent from the served 20.47.3): how the embedded element's sheet was opened (a form for one code, the payment options, or manage).
package com.stripe.android.paymentelement.embedded;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public abstract class EmbeddedLaunchMode implements Parcelable {
    /** The shared PaymentOptions value (Kotlin callers compare against EmbeddedLaunchMode.PaymentOptions). */
    public static final PaymentOptions PaymentOptions = new PaymentOptions();

    EmbeddedLaunchMode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Form extends EmbeddedLaunchMode {
        public final String code;

        public Form(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Form && Objects.equals(code, ((Form) other).code);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(code);
        }
    }

    public static final class PaymentOptions extends EmbeddedLaunchMode {
        PaymentOptions() {
        }
    }

    public static final class Manage extends EmbeddedLaunchMode {
    }
}
