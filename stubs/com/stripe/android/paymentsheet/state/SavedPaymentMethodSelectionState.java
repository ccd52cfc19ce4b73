// Stand-in for Stripe's SavedPaymentMethodSelectionState (absent from the served 20.47.3): Idle, or Pending while a saved method is being selected.
package com.stripe.android.paymentsheet.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedPaymentMethodSelectionState implements Parcelable {
    /** The Idle value as Kotlin callers name it (SavedPaymentMethodSelectionState.Idle); equal to Idle.INSTANCE. */
    public static final Idle Idle = new Idle();

    SavedPaymentMethodSelectionState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Idle extends SavedPaymentMethodSelectionState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Idle;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    public static final class Pending extends SavedPaymentMethodSelectionState {
    }
}
