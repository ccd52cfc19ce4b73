/*
 * Given a Link account, keeps the payment methods allowed by the launch mode's filters, stores
 * their details and a computed flag in the view model's state flow, and, when none remain, picks
 * the next step from the configured options. create makes a fresh instance holding viewModel and
 * the account, and invoke runs that instance's invokeSuspend once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.link.LinkPaymentMethod
import com.stripe.android.model.ConsumerPaymentDetails
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.functions.Function2 as w33
import kotlin.coroutines.jvm.internal.SuspendLambda as gf7

class LinkDetailsSelectionLambda(
    val viewModel: w98,
    completion: Continuation<Any?>?,
) : gf7(2, completion),
    w33<Any?, Any?, Any?> {
    /**
     * Set by create from the lambda argument; invokeSuspend casts it to com.stripe.android.link.a
     * and reads its a list.
     */
    var linkAccount: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val self = LinkDetailsSelectionLambda(
            viewModel,
            completion as Continuation<Any?>?,
        )
        self.linkAccount = value
        return self
    }

    /**
     * The value returned by invokeSuspend is discarded, so this always returns Unit.INSTANCE.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val self = create(p0, p1 as Continuation<*>) as LinkDetailsSelectionLambda
        val result = Unit
        self.invokeSuspend(Result.success(result))
        return result
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.fold({ it }, { ResultUtils.failure(it) })
        val linkAccount = this.linkAccount as com.stripe.android.link.a
        t53.g0(result)

        // Keep only the payment methods allowed by the launch mode's filters, if any
        val filtered = linkAccount.a.filter {
            val paymentMethod = it as LinkPaymentMethod.ConsumerPaymentDetails
            // Read again for each element. Outside PaymentMethodSelection mode every method is
            // kept; an empty filter list keeps none, since any over no filters is false; with
            // filters [Card] a card is kept and a bank account dropped.
            val selection = viewModel.n as? LinkLaunchMode.PaymentMethodSelection
            val paymentMethodFilters: List<qb4>? = selection?.paymentMethodFilters

            paymentMethodFilters == null || paymentMethodFilters.any { filter ->
                when (paymentMethod.details) {
                    is ConsumerPaymentDetails.BankAccount -> filter == qb4.BankAccount
                    is ConsumerPaymentDetails.Card -> filter == qb4.Card
                    is ConsumerPaymentDetails.Generic -> filter == qb4.Generic
                    else -> false
                }
            }
        }
        val selectionList = sw0.C1(filtered)

        val stateFlow = viewModel.s
        // Rebuilds the new state from a fresh read on each pass and repeats until stateFlow.i
        // accepts the read value and the new state.
        do {
            // The fourth flag passed to k98.a is true when o is already true, or when a default
            // item exists and e returns false for it.
            val currentValue = stateFlow.value
            val currentState = currentValue as k98
            val selectedPaymentDetailId = currentState.f
            val detailsList = selectionList.map { (it as LinkPaymentMethod.ConsumerPaymentDetails).details }
            // A stored id is matched by id only and gives null when no detail has it; without one,
            // the first isDefault detail is taken, else sw0.b1 of the list.
            val defaultSelectedItem = if (selectedPaymentDetailId != null) {
                detailsList.firstOrNull { it.id == selectedPaymentDetailId }
            } else {
                detailsList.firstOrNull { it.isDefault }
                    ?: sw0.b1(detailsList) as ConsumerPaymentDetails.PaymentDetails?
            }
        } while (!stateFlow.i(
                currentValue,
                k98.a(
                    currentState, detailsList, null, false,
                    currentState.o == true || defaultSelectedItem != null && !currentState.e(defaultSelectedItem),
                    null, null, null, null, null, null, null, 134119358,
                ),
            )
        )

        // Also reached when filtering removed every method. More than one option forces o8.c;
        // otherwise sw0.b1 of the options decides: n8 calls A, null sends a Failed result through
        // q, and any other option calls go3.j and returns null.
        if (selectionList.isEmpty()) {
            val options = viewModel.k.b
            val option: p8? = if (options.b() > 1) {
                o8.c
            } else {
                sw0.b1(options) as p8?
            }

            if (option == o8.c) {
                viewModel.p.invoke(wb4.d)
            } else if (option is n8) {
                viewModel.A()
            } else {
                if (option != null) {
                    go3.j()
                    return null
                }
                viewModel.q.invoke(
                    LinkActivityResult.Failed(
                        av0("No payment method options available"),
                        s54.a(viewModel.i),
                    ),
                )
            }
        }

        return Unit
    }
}
