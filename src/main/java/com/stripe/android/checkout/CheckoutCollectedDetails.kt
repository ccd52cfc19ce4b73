package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ModelCreator

/**
 * Customer details collected during checkout.
 */
public data class CheckoutCollectedDetails(
    /**
     * Collected email, or `null`.
     */
    val email: String?,

    /**
     * Shipping recipient name, or `null`.
     */
    val shippingName: String? = null,

    /**
     * Collected shipping address, or `null`.
     */
    val shippingAddress: CheckoutControllerAddressState? = null,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCollectedDetails> =
            ModelCreator(20) as Parcelable.Creator<CheckoutCollectedDetails>
    }

    override fun describeContents(): Int = 0

    /** Parcel layout read back by ModelCreator kind 20: email, shipping name, then a presence flag and the address. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(shippingName)
        val address = shippingAddress
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
    }
}
