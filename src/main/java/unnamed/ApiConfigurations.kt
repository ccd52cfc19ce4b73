// apiConfiguration of Stripe argument classes as newer Stripe reads it; Stripe 20.47.3 keeps only the keys
// (or none), so the configuration is rebuilt from them or taken from the app's PaymentConfiguration.
@file:JvmName("ApiConfigurations")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.stripe.android.PaymentConfiguration
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract

internal val AddressElementActivityContract.Args.apiConfiguration: PaymentConfiguration
    get() = PaymentConfiguration(publishableKey, null)

val PaymentLauncherContract.Args.apiConfiguration: PaymentConfiguration
    get() = PaymentConfiguration(publishableKey, stripeAccountId)

internal val PaymentMethodMetadata.apiConfiguration: PaymentConfiguration
    get() = PaymentConfiguration.getInstance(AppGlobals.context)
