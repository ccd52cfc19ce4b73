/*
 * Supplies, on demand, one of three values from a Stripe3ds2TransactionActivity chosen by mode.
 * Mode 0 gives its viewModelFactory, mode 1 a layout binding inflated from a layout resource, and
 * any other mode its transaction args.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.stripe.android.databinding.Stripe3ds2TransactionLayoutBinding
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import kotlin.jvm.functions.Function0 as NoArgFunction
import unnamed.Failures


class Stripe3ds2ActivityProvider(
    val activity: Stripe3ds2TransactionActivity,
    val mode: Int
) : NoArgFunction<Any?> {
    override fun invoke(): Any? {
        var result: Any? = null
        val activity = this.activity
        return when (mode) {
            0 -> {
                activity.viewModelFactory
            }
            1 -> {
                // Inflated with no parent and without attaching it. The root is then cast to
                // FragmentContainerView for binding, and the cast throws if it is another view
                // type.
                val view: View? = activity.layoutInflater.inflate(2131558592, null, false)
                if (view != null) {
                    result = Stripe3ds2TransactionLayoutBinding.bind(view as FragmentContainerView)
                } else {
                    // A null view is reported to Failures.missingView with the name rootView, and
                    // result stays null if that call returns.
                    Failures.missingView("rootView")
                }
                result
            }
            else -> {
                val args: Stripe3ds2TransactionContract.Args? = activity.args
                if (args != null) {
                    result = args
                } else {
                    // Reading args before they are set throws the same exception an unset lateinit
                    // property would, instead of returning null.
                    throw UninitializedPropertyAccessException("lateinit property args has not been initialized")
                }
                result
            }
        }
    }
}
