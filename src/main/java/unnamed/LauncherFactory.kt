package unnamed

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity

class LauncherFactory(
    val googlePayLauncherActivity: GooglePayPaymentMethodLauncherActivity,
    val callbackType: Int,
) : Producer {
    override fun invoke(): Any? {
        // With callbackType 0, the result is built from the activity's args. Any other value
        // creates the ViewModel through ActivityViewModels instead.
        return when (callbackType) {
            0 -> {
                val args = googlePayLauncherActivity.args
                com.stripe.android.googlepaylauncher.y(args)
            }
            else -> {
                val key = GooglePayPaymentMethodLauncherActivity.j
                ActivityViewModels.create(googlePayLauncherActivity, MultiTaskHandler(googlePayLauncherActivity, 16))
            }
        }
    }
}
