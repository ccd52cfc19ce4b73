/*
 * Pairs an optional name with an optional address and writes both into a Parcel, name first.
 */
package com.stripe.android.checkout

import android.os.Parcel
import android.os.Parcelable
import unnamed.ModelCreator

data class CheckoutControllerConfigurationDefaultsContactDetailsState(
    val name: String?,
    val address: CheckoutControllerAddressState?,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutControllerConfigurationDefaultsContactDetailsState> =
            ModelCreator(22) as Parcelable.Creator<CheckoutControllerConfigurationDefaultsContactDetailsState>
    }

    override fun toString(): String = "State(name=$name, address=$address)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A null address writes only the int 0; otherwise 1 precedes the address's own six
        // strings, so the reader checks the flag before reading any address fields.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address.writeToParcel(dest, flags)
        }
    }
}
