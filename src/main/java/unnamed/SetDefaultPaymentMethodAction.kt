/*
 * Runs a suspendable request that marks one payment detail as the default, then rewrites the view
 * model's wallet state to match. invokeSuspend is a two-state machine. Label 0 builds the update
 * parameters and calls the repository; label 1 resumes with the repository's result. On failure
 * the error is reported through the view model and the wallet state is not touched.
 */
package unnamed

import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.model.ConsumerPaymentDetailsUpdateParams
import kotlin.coroutines.Continuation
import kotlin.Unit as UnitValue
import kotlin.Result as ResultBox
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarker
import unnamed.Failures


class SetDefaultPaymentMethodAction(
    @JvmField val viewModel: FinancialConnectionsViewModel,
    @JvmField val paymentDetails: ConsumerPaymentDetails.PaymentDetails,
    continuation: Continuation<*>?
) : SuspendBlock(2, continuation), TwoArgFunction {
    @JvmField
    var label = 0

    /**
     * Builds a fresh instance with the same view model and payment details and with label 0, so
     * every invoke starts the machine from the beginning.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val paymentDetails = this.paymentDetails
        return SetDefaultPaymentMethodAction(viewModel, paymentDetails, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeRef?, completion as Continuation<*>?) as SetDefaultPaymentMethodAction)
            .invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Any label other than 0 or 1 means the coroutine was resumed without being started first,
        // and raises an illegal-state error.
        val label = this.label
        val paymentDetails = this.paymentDetails
        val viewModel = this.viewModel
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            RuntimeHelpers.throwOnFailure(result)
            outcome = (result as ResultBox).value
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val params = ConsumerPaymentDetailsUpdateParams(
                paymentDetails.id,
                true,
                null,
                viewModel.configuration.getClientAttributionMetadata().toParamMap()
            )
            val repository = viewModel.repository
            // The label is set before the call, so a resumed continuation enters the label-1
            // branch instead of sending the request again.
            this.label = 1
            outcome = (repository as PaymentDetailsRepositoryImpl).updatePaymentDetails(params, null, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }

        // The outcome is a Result box: a null exception leads to the state update, and anything
        // else leads to the error report.
        val e = ResultBox.exceptionOrNull(outcome)

        if (e == null) {
            val details = outcome as ConsumerPaymentDetails
            val state = viewModel.state
            var current: Any?
            var walletState: WalletState
            var paymentMethods: ArrayList<ConsumerPaymentDetails.PaymentDetails>

            // Marks only the chosen entry as default and retries until the state update succeeds.
            do {
                // State is reread and the list rebuilt on every attempt, so a concurrent change
                // made between the read and compareAndSet is not overwritten.
                current = state.getValue()
                walletState = current as WalletState
                val existing = walletState.paymentDetails as Iterable<*>
                paymentMethods = ArrayList<ConsumerPaymentDetails.PaymentDetails>(
                    CollectionHelpers.collectionSizeOrDefault(existing, 10)
                )
                for (item in existing) {
                    var entry = item as ConsumerPaymentDetails.PaymentDetails
                    // Bank accounts and cards get isDefault set only when their id matches;
                    // choosing B among A, B and C gives false, true, false. Passthrough and
                    // Generic entries are kept unchanged, and any other subtype is treated as
                    // unreachable.
                    if (entry is ConsumerPaymentDetails.BankAccount) {
                        entry = entry.copy(isDefault = paymentDetails.id == entry.id)
                    } else if (entry is ConsumerPaymentDetails.Card) {
                        entry = entry.copy(isDefault = paymentDetails.id == entry.id)
                    } else if (entry !is ConsumerPaymentDetails.Passthrough &&
                        entry !is ConsumerPaymentDetails.Generic
                    ) {
                        Preconditions.unreachable()
                        return null
                    }
                    paymentMethods.add(entry)
                }
            } while (!state.compareAndSet(
                    current,
                    WalletState.copyWith(
                        walletState, paymentMethods, null, false, null, null, null, null, null, null, null, null,
                        134152190
                    )
                )
            )
        } else {
            FinancialConnectionsViewModel.reportError(viewModel, e, "Failed to set payment method as default")
        }
        return UnitValue
    }
}
