/*
 * Holds a postal address in six strings, where only country is non-null, and writes them into an
 * Android Parcel in declaration order, so whatever reads the parcel must take them back in that
 * same order.
 */
package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class CheckoutControllerAddressState(
    val city: String?,
    val country: String,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutControllerAddressState> =
            ModelCreator(21) as Parcelable.Creator<CheckoutControllerAddressState>
    }

    override fun toString(): String =
        "State(city=$city, country=$country, line1=$line1, line2=$line2, postalCode=$postalCode, state=$state)"

    override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null, so the optional strings need no separate presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(postalCode)
        dest.writeString(state)
    }
}
