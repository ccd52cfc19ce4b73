package com.stripe.android.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Customer details collected during checkout.
 */
@Parcelize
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
    val shippingAddress: CheckoutController.Address.State? = null,
) : Parcelable
