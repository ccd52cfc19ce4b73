/*
 * Producer for the Google Pay launcher activity: a callbackType of 0 builds the launcher view
 * model factory, and any other value delegates to ActivityViewModels.create.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity

class LauncherFactory(
    val googlePayLauncherActivity: GooglePayPaymentMethodLauncherActivity,
    val callbackType: Int,
) : Producer {
    override fun invoke(): Any? {
        return when (callbackType) {
            0 -> {
                // Reads args reflectively through a static method that takes the activity as its
                // argument; the cast throws if the result is not Args.
                val args = GooglePayPaymentMethodLauncherActivity::class.java.getMethod("access\$getArgs\$p", GooglePayPaymentMethodLauncherActivity::class.java)
                    .invoke(null, googlePayLauncherActivity) as com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2.Args
                com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel.Factory(args)
            }
            else -> {
                ActivityViewModels.create(googlePayLauncherActivity, MultiTaskHandler(googlePayLauncherActivity, 16))
            }
        }
    }
}
