// Stand-in for Stripe's com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler (absent from 20.47.3): the saved state, scope and result sink that a confirmation action's result reaches, and the AwaitingConfirmationResultData parcel; nothing here confirms a payment.
package com.stripe.android.paymentelement.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultConfirmationHandler {
    /** The saved state (SavedStateHandle is not served: a Bundle). */
    public final Bundle savedState;
    public final CoroutineScope scope;
    private final Function1<Object, ?> resultSink;

    public DefaultConfirmationHandler(Bundle savedState, CoroutineScope scope, Function1<Object, ?> resultSink) {
        this.savedState = savedState;
        this.scope = scope;
        this.resultSink = resultSink;
    }

    /** Hands a confirmation result (a ConfirmationResult) to whoever awaits it. */
    public void onResult(Object result) {
        resultSink.invoke(result);
    }

    /** What is kept while a launched confirmation awaits its result. */
    public static final class AwaitingConfirmationResultData implements Parcelable {
        public final String key;
        public final ConfirmationHandler.Option confirmationOption;
        public final boolean receivesResultInProcess;

        public AwaitingConfirmationResultData(String key, ConfirmationHandler.Option confirmationOption, boolean receivesResultInProcess) {
            this.key = key;
            this.confirmationOption = confirmationOption;
            this.receivesResultInProcess = receivesResultInProcess;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(key);
            out.writeParcelable(confirmationOption, flags);
            out.writeInt(receivesResultInProcess ? 1 : 0);
        }
    }
}
