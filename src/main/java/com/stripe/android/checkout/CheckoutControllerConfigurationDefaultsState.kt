/*
 * Groups default billing and shipping contact details with an email and phone, and writes them
 * into a Parcel in declaration order. Each nested contact-details object is preceded by an int
 * flag, 0 for absent and 1 for present, followed by that object's own fields.
 */
package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class CheckoutControllerConfigurationDefaultsState(
    val billingDetails: CheckoutControllerConfigurationDefaultsContactDetailsState?,
    val shippingDetails: CheckoutControllerConfigurationDefaultsContactDetailsState?,
    val email: String?,
    val phone: String?,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutControllerConfigurationDefaultsState> =
            ModelCreator(23) as Parcelable.Creator<CheckoutControllerConfigurationDefaultsState>
    }

    override fun toString(): String =
        "State(billingDetails=$billingDetails, shippingDetails=$shippingDetails, email=$email, phone=$phone)"

    override fun describeContents(): Int = 0

    /**
     * Example: with billing null and shipping present, the parcel gets 0, then 1, then shipping's
     * name and address data, then email and phone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (billingDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingDetails.writeToParcel(dest, flags)
        }
        if (shippingDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingDetails.writeToParcel(dest, flags)
        }
        dest.writeString(email)
        dest.writeString(phone)
    }
}
