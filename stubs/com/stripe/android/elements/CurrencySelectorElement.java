// Stand-in for com.stripe.android.elements.CurrencySelectorElement of the newer Stripe SDK (absent from the served 20.47.3): only its configuration's parcelable state, which carries no fields here.
package com.stripe.android.elements;

import android.os.Parcel;
import android.os.Parcelable;

public final class CurrencySelectorElement {
    private CurrencySelectorElement() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class State implements Parcelable {
            public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
                @Override
                public State createFromParcel(Parcel parcel) {
                    return new State();
                }

                @Override
                public State[] newArray(int size) {
                    return new State[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        }
    }
}
