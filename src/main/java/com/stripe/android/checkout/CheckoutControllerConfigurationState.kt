/*
 * Bundles the whole checkout controller configuration, including a display name, contact defaults
 * and per-element configuration states, and writes it into a Parcel as one flat sequence. Required
 * parts are written straight through their own writeToParcel, while each of the three optional
 * element configurations gets an int presence flag first. The reading side has to follow exactly
 * this order and flagging, since a Parcel carries no field names.
 */
package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.elements.CurrencySelectorElement
import com.stripe.android.elements.ExpressCheckoutElement
import com.stripe.android.elements.PaymentElement
import com.stripe.android.elements.ShippingAddressElement
import unnamed.ModelCreator

data class CheckoutControllerConfigurationState(
    val merchantDisplayName: String?,
    val defaults: CheckoutControllerConfigurationDefaultsState,
    val paymentElementConfiguration: PaymentElement.Configuration.State,
    val currencySelectorElementConfiguration: CurrencySelectorElement.Configuration.State?,
    val shippingAddressElementConfiguration: ShippingAddressElement.Configuration.State?,
    val expressCheckoutElementConfiguration: ExpressCheckoutElement.Configuration.State?,
) : Parcelable {
    /**
     * CREATOR comes from a ModelCreator built with an integer argument and is cast unchecked to
     * this type's creator.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutControllerConfigurationState> =
            ModelCreator(24) as Parcelable.Creator<CheckoutControllerConfigurationState>
    }

    override fun toString(): String =
        "State(merchantDisplayName=$merchantDisplayName, defaults=$defaults" +
            ", paymentElementConfiguration=$paymentElementConfiguration" +
            ", currencySelectorElementConfiguration=$currencySelectorElementConfiguration" +
            ", shippingAddressElementConfiguration=$shippingAddressElementConfiguration" +
            ", expressCheckoutElementConfiguration=$expressCheckoutElementConfiguration)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantDisplayName)

        // defaults and paymentElementConfiguration are non-null, so they get no flag and their
        // fields follow the name directly.
        defaults.writeToParcel(dest, flags)

        paymentElementConfiguration.writeToParcel(dest, flags)

        if (currencySelectorElementConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currencySelectorElementConfiguration.writeToParcel(dest, flags)
        }

        if (shippingAddressElementConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddressElementConfiguration.writeToParcel(dest, flags)
        }

        // With all three optional configurations null, the parcel ends with three consecutive 0
        // ints after the payment element data.
        if (expressCheckoutElementConfiguration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expressCheckoutElementConfiguration.writeToParcel(dest, flags)
        }
    }
}
