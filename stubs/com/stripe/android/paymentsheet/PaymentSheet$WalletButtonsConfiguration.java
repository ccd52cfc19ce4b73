// Stand-in for com.stripe.android.paymentsheet.PaymentSheet.WalletButtonsConfiguration (absent from Stripe 20.47.3; top-level class carrying the nested binary name, as PaymentSheet$CardFundingType): wallet buttons settings, all defaults off/empty.
package com.stripe.android.paymentsheet;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wallet button settings, parcelled as the external-display flag then the wallet string list;
 * buttonThemes is neither written nor read here, so it comes back null, unlike Stripe's parcelable
 * configuration, which keeps it.
 */
public final class PaymentSheet$WalletButtonsConfiguration implements Parcelable {
    public final boolean willDisplayExternally;
    public final Object buttonThemes;
    public final List walletsToShow;

    public PaymentSheet$WalletButtonsConfiguration(boolean willDisplayExternally, Object buttonThemes, List walletsToShow) {
        this.willDisplayExternally = willDisplayExternally;
        this.buttonThemes = buttonThemes;
        this.walletsToShow = walletsToShow;
    }

    /** Kotlin default-argument form: a set mask bit takes the default (false, null, empty list). */
    public PaymentSheet$WalletButtonsConfiguration(boolean willDisplayExternally, Object buttonThemes, List walletsToShow, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : willDisplayExternally, (mask & 2) != 0 ? null : buttonThemes, (mask & 4) != 0 ? Collections.emptyList() : walletsToShow);
    }

    public static final Parcelable.Creator<PaymentSheet$WalletButtonsConfiguration> CREATOR = new Parcelable.Creator<PaymentSheet$WalletButtonsConfiguration>() {
        public PaymentSheet$WalletButtonsConfiguration createFromParcel(Parcel in) {
            boolean external = in.readInt() != 0;
            ArrayList wallets = new ArrayList();
            in.readStringList(wallets);
            return new PaymentSheet$WalletButtonsConfiguration(external, null, wallets);
        }

        public PaymentSheet$WalletButtonsConfiguration[] newArray(int size) {
            return new PaymentSheet$WalletButtonsConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(willDisplayExternally ? 1 : 0);
        dest.writeStringList(walletsToShow);
    }
}
