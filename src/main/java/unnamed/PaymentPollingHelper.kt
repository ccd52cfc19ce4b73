/*
 * Supplies polling and refresh decisions for payment intents, while subclasses implement
 * confirming and fetching. pollForResult runs a PollingBlock under TimeoutHolder.wait, bounded by
 * the payment method's polling window. If the polled result still needs work, it does one more
 * expanded fetch through retrieveIntent and reports through analyticsReporter. resultRef and
 * statusRef are shared by reference between the polling block and these methods, so the latest
 * result and last known status survive suspension. Each suspending method keeps its locals and a
 * resume label on a frame object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.stripe.android.StripeIntentResult
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.PaymentFlowResult
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposerState
import kotlin.Result as ResultWrapper
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import kotlin.coroutines.CoroutineContext as CancellationHandler
import kotlin.jvm.functions.Function0 as ClickCallback

import com.facebook.GraphRequest
import unnamed.ResultUtils
import unnamed.FailureResult
import com.stripe.android.networking.StripeRepository as PaymentRepository





abstract class PaymentPollingHelper(
    context: Context,
    @JvmField val repository: PaymentRepository,
    @JvmField val analytics: ConfigField,
    @JvmField val logger: ClientSupplier,
    @JvmField val workContext: ClickCallback,
    @JvmField val analyticsReporter: CancellationHandler,
    @JvmField val clock: ComposerState,
) {
    /**
     * Built from the constructor's context; the context itself is not kept as a field.
     */
    @JvmField val intentHelper: IntentHelper = IntentHelper(context)

    abstract fun confirmPayment(continuation: ContinuationStep, options: ApiRequest.Options?, intentConfirmationId: String?, value: String?): Any?

    abstract fun toStripeIntentResult(outcome: Int, stripeIntent: StripeIntent, message: String?): StripeIntentResult

    abstract fun fetchIntent(intentId: String?, options: ApiRequest.Options?, continuation: ContinuationStep): Any?

    abstract fun fetchIntentExpanded(intentId: String?, options: ApiRequest.Options?, expand: List<*>, continuation: ContinuationStep): Any?

    fun validateResult(result: PaymentFlowResult.Unvalidated, continuation: ContinuationStep): Any? {
        val frame: ValidateContinuation
        // A frame of this method's own type with the sign bit set is being resumed, and clearing
        // the bit restores its real label. Any other continuation is wrapped in a fresh frame as
        // the caller.
        if (continuation is ValidateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ValidateContinuation(this, continuation)
        }
        var outcome: Any? = frame.result
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                val block = ValidationBlock(this, result, null)
                frame.label = 1
                // Runs the ValidationBlock in workContext; the result comes back either directly
                // or, after a suspension, in frame.result on the label 1 path.
                outcome = CoroutineBuilders.withContext(workContext, block, frame)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(outcome)
            else -> {
                LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both paths end holding a Result, whose raw value is returned here.
        return (outcome as ResultWrapper).value
    }

    companion object {
        /**
         * The field list that retrieveIntent asks to have expanded.
         */
        @JvmField
        val EXPAND_FIELDS: List<*> = ListFactory.of("payment_method")

        // Resumable: frame.label tells which suspension point the call continues from.
        @JvmStatic
        fun pollForResult(
            helper: PaymentPollingHelper,
            stripeIntent: StripeIntent,
            paymentIntentId: String?,
            requestOptions: ApiRequest.Options?,
            startTime: Long,
            continuation: ContinuationStep
        ): Any? {
            val frame: PollContinuation
            if (continuation is PollContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = PollContinuation(helper, continuation)
            }
            // The value the last suspension resumed with; each path checks it for failure before
            // using it.
            val state = frame.result
            var startedAt = startTime
            var status: String? = null
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val resultRef: Ref.ObjectRef<Any?>
            val statusRef: Ref.ObjectRef<Any?>
            val finalRef: Ref.ObjectRef<Any?>
            val intent: StripeIntent
            val fetched: Any?
            if (frame.label == 2) {
                resultRef = frame.savedRef
                statusRef = frame.statusRef
                finalRef = frame.resultRef
                intent = frame.intent
                ResultUtils.throwOnFailure(state)
                fetched = (state as ResultWrapper).value
            } else {
                val remaining: Long
                val intentId: String?
                val options: ApiRequest.Options?
                when (frame.label) {
                    1 -> {
                        remaining = frame.remaining
                        startedAt = frame.startTime
                        statusRef = frame.statusRef
                        resultRef = frame.resultRef
                        options = frame.options
                        intentId = frame.intentId
                        intent = frame.intent
                        ResultUtils.throwOnFailure(state)
                    }
                    0 -> {
                        ResultUtils.throwOnFailure(state)
                        val startRef = Ref.LongRef()
                        startRef.element = startedAt
                        resultRef = Ref.ObjectRef<Any?>()
                        statusRef = Ref.ObjectRef<Any?>()
                        // Without an after-redirect action the window defaults to 15000 ms, and
                        // remaining subtracts time already spent; e.g. started 4000 ms ago gives
                        // 11000, started 20000 ms ago gives -5000.
                        val pollingDuration: Long = stripeIntent.paymentMethod?.type?.afterRedirectAction?.pollingDuration ?: 15000L
                        remaining = pollingDuration - (System.currentTimeMillis() - startedAt)
                        // The block writes into resultRef and statusRef and receives startTime
                        // copied into a LongRef.
                        val block = PollingBlock(resultRef, helper, startRef, paymentIntentId, requestOptions, statusRef, null)
                        intent = stripeIntent
                        // Everything later steps need is saved on the frame first, because locals
                        // are lost once the method returns COROUTINE_SUSPENDED.
                        frame.intent = stripeIntent
                        frame.intentId = paymentIntentId
                        frame.options = requestOptions
                        frame.resultRef = resultRef
                        frame.statusRef = statusRef
                        frame.startTime = startedAt
                        frame.remaining = remaining
                        frame.label = 1
                        // Waits at most remaining ms for the polling block; on resume, the label 1
                        // case reloads these locals from the frame.
                        if (TimeoutHolder.wait(remaining, block, frame) === suspended) {
                            return suspended
                        }
                        intentId = paymentIntentId
                        options = requestOptions
                    }
                    else -> {
                        LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Returns the polled value early when one exists and no longer needs polling; a
                // missing result, or one still needing work, falls through to one last fetch.
                if (!shouldContinuePolling(resultRef.element as ResultWrapper?) && resultRef.element != null) {
                    return (resultRef.element as ResultWrapper).value
                }
                frame.intent = intent
                // The label 2 path never reads intentId or options, so they are cleared on the
                // frame.
                frame.intentId = null
                frame.options = null
                frame.resultRef = resultRef
                frame.statusRef = statusRef
                // savedRef and resultRef are the same ref, read back on resume as resultRef and
                // finalRef.
                frame.savedRef = resultRef
                frame.startTime = startedAt
                frame.remaining = remaining
                frame.label = 2
                fetched = retrieveIntent(helper, intentId, options, statusRef, frame)
                if (fetched === suspended) {
                    return suspended
                }
                finalRef = resultRef
            }
            // The final fetch overwrites the polled result, even when it is a failure.
            resultRef.element = ResultWrapper(fetched)
            // finalRef is the same ref as resultRef, so this checks the freshly fetched value.
            if (shouldContinuePolling(finalRef.element as ResultWrapper?)) {
                val reporter = helper.analyticsReporter
                // Reports the type code or "unknown", the last status name if any, and the window
                // in whole seconds, e.g. 15000 ms gives 15.
                val code: String = intent.paymentMethod?.type?.code ?: "unknown"
                val currentStatus = statusRef.element as StripeIntent.Status?
                if (currentStatus != null) {
                    status = currentStatus.name
                }
                val pollingDuration: Long = intent.paymentMethod?.type?.afterRedirectAction?.pollingDuration ?: 15000L
                reporter.report(code, status, pollingDuration / 1000)
            }
            // The value may be a FailureResult as well as an intent.
            return (finalRef.element as ResultWrapper).value
        }

        /**
         * Returns false right away for flag 3 with useStripeSdk and an intent requiring action.
         * Otherwise it returns true when any case holds: flag 1 with a PaymentIntent that requires
         * action and whose type passes the CollectionHelper.contains check; flag 3 with a
         * Processing card intent; flag 3 with a RequiresAction card intent whose next action is
         * UseStripeSdk; or, at any flag, an intent requiring action whose type's after-redirect
         * action asks to refresh or retrieve.
         */
        @JvmStatic
        fun needsRedirectRefresh(helper: PaymentPollingHelper, stripeIntent: StripeIntent, anyDownstreamChanged: Int, useStripeSdk: Boolean): Boolean {
            if (anyDownstreamChanged == 3 && useStripeSdk && stripeIntent.requiresAction()) {
                return false
            }
            val requiresRefreshBecauseDelay: Boolean = if (anyDownstreamChanged != 1 || stripeIntent !is PaymentIntent || !CollectionHelper.contains(com.stripe.android.model.w9.a as Iterable<*>, stripeIntent.paymentMethod?.type) || !stripeIntent.requiresAction()) {
                false
            } else {
                true
            }
            val processingCard: Boolean = if (anyDownstreamChanged != 3 || stripeIntent.status != StripeIntent.Status.Processing || stripeIntent.paymentMethod?.type != PaymentMethod.Type.Card) {
                false
            } else {
                true
            }
            val requiresStripeSdk: Boolean = if (anyDownstreamChanged != 3 || stripeIntent.status != StripeIntent.Status.RequiresAction || stripeIntent.paymentMethod?.type != PaymentMethod.Type.Card || stripeIntent.nextActionType != StripeIntent.NextActionType.UseStripeSdk) {
                false
            } else {
                true
            }
            val requiresAfterRedirectAction: Boolean = if (!stripeIntent.requiresAction() || stripeIntent.paymentMethod?.type?.afterRedirectAction?.shouldRefreshOrRetrieve != true) {
                false
            } else {
                true
            }
            if (!requiresRefreshBecauseDelay && !processingCard && !requiresStripeSdk && !requiresAfterRedirectAction) {
                return false
            }
            return true
        }

        @JvmStatic
        fun retrieveIntent(
            helper: PaymentPollingHelper,
            paymentIntentId: String?,
            requestOptions: ApiRequest.Options?,
            stripeIntentObject: Ref.ObjectRef<Any?>,
            continuation: ContinuationStep
        ): Any? {
            val frame: RetrieveContinuation
            // Same resume check as the other methods, using a frame that keeps only the status ref
            // across the fetch.
            if (continuation is RetrieveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = RetrieveContinuation(continuation)
            }
            val state = frame.result
            var statusRef = stripeIntentObject
            val fetched: Any?
            when (frame.label) {
                0 -> {
                    ResultUtils.throwOnFailure(state)
                    frame.statusRef = statusRef
                    frame.label = 1
                    // On resume at label 1, the Result in frame.result is unwrapped instead of
                    // this direct return value.
                    fetched = helper.fetchIntentExpanded(paymentIntentId, requestOptions, EXPAND_FIELDS, frame)
                    val suspended = SuspendMarker.COROUTINE_SUSPENDED
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    statusRef = frame.statusRef
                    ResultUtils.throwOnFailure(state)
                    fetched = (state as ResultWrapper).value
                }
                else -> {
                    LogConsumerFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A FailureResult counts as no intent. The shared status then keeps its previous
            // value, and so does a fetched intent with a null status.
            val intent = (if (fetched is FailureResult) null else fetched) as StripeIntent?
            val pollerFinished: StripeIntent.Status? = intent?.status ?: statusRef.element as StripeIntent.Status?
            statusRef.element = pollerFinished
            // Returns the raw fetched value, failure included, and callers decide how to treat it.
            return fetched
        }

        /**
         * Answers false only for a fetched intent that neither requires action nor is a Processing
         * card intent; a null Result or a FailureResult answers true. E.g. a Processing card
         * intent gives true.
         */
        @JvmStatic
        fun shouldContinuePolling(intentResult: ResultWrapper?): Boolean {
            if (intentResult != null) {
                val value = intentResult.value
                val intent = (if (value is FailureResult) null else value) as StripeIntent?
                if (intent != null) {
                    val requiresAction = intent.requiresAction()
                    val processingCard = intent.status == StripeIntent.Status.Processing && intent.paymentMethod?.type == PaymentMethod.Type.Card
                    if (!requiresAction && !processingCard) {
                        return false
                    }
                }
            }
            return true
        }
    }
}
