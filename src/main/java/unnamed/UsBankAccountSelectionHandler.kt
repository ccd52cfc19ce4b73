/*
 * Forwards a US bank account selection, or null for none, to the receiver's onSelection callback,
 * then updates the receiver's incentive state accordingly.
 */
package unnamed

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit
import androidx.compose.runtime.MutableState as MutableValue

/**
 * The receiver must be a BankAccountSelectionCallbacks and the argument a nullable
 * PaymentSelection.New.USBankAccount; other types fail the casts in invoke.
 */
class UsBankAccountSelectionHandler(procMem: Int, target: Any, func: Class<*>, file: String, kernel: String, logger: Int) : FunctionReferenceImpl(
    procMem, target, func, file, kernel, logger
), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val u = p1 as PaymentSelection.New.USBankAccount?
        val res = (receiver as BankAccountSelectionCallbacks)
        @Suppress("UNCHECKED_CAST")
        val onSelection: Function1<Any?, Any?> = res.onSelection as Function1<Any?, Any?>
        // onSelection runs before the incentive state is written.
        onSelection.invoke(u)
        val incentives = res.incentives
        // The incentive is only shown while no bank account is selected
        (incentives.incentiveState as MutableValue<PaymentMethodIncentive?>).value =
            if (u == null) incentives.incentive as PaymentMethodIncentive? else null
    }
}
