// Stand-in for com.stripe.android.paymentelement.embedded.EmbeddedActivityResult (absent from Stripe 20.47.3): what the embedded form sheet hands back (Complete or Cancelled), values kept as given.
package com.stripe.android.paymentelement.embedded;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the embedded sheet hands back, Complete or Cancelled; writeToParcel writes nothing and no
 * CREATOR exists, so this stub's parcelled result loses every field, unlike Stripe's, which keeps
 * them.
 */
public abstract class EmbeddedActivityResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final class Complete extends EmbeddedActivityResult {
        public final Object intent;
        public final Object selection;
        public final boolean hasBeenConfirmed;
        public final Object customerState;
        public final Object linkAccountUpdate;
        public final Object extra;
        public final boolean flag;
        public final EmbeddedLaunchMode launchMode;

        public Complete(Object intent, Object selection, boolean hasBeenConfirmed, Object customerState, Object linkAccountUpdate, Object extra, boolean flag, EmbeddedLaunchMode launchMode) {
            this.intent = intent;
            this.selection = selection;
            this.hasBeenConfirmed = hasBeenConfirmed;
            this.customerState = customerState;
            this.linkAccountUpdate = linkAccountUpdate;
            this.extra = extra;
            this.flag = flag;
            this.launchMode = launchMode;
        }
    }

    public static final class Cancelled extends EmbeddedActivityResult {
        public final Object customerState;
        public final Object linkAccountUpdate;
        public final EmbeddedLaunchMode launchMode;

        public Cancelled(Object customerState, Object linkAccountUpdate, EmbeddedLaunchMode launchMode) {
            this.customerState = customerState;
            this.linkAccountUpdate = linkAccountUpdate;
            this.launchMode = launchMode;
        }
    }
}
