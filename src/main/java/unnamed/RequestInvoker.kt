/*
 * Runs one of fifteen unrelated two-argument coroutine bodies, chosen by the integer label fixed
 * when the instance is built. A caller invokes it with a value and a continuation. invoke passes
 * these through create, which builds a fresh instance with the same captured firstArg, secondArg
 * and label, and then runs invokeSuspend on that copy. For some labels the invocation value
 * becomes the copy's receiver; for the others the receiver captured at construction is carried
 * over and the value is dropped. Each branch of invokeSuspend casts receiver, firstArg and
 * secondArg to the types it expects and returns either a computed result or Unit.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.stripe.android.core.ApiConfiguration.State
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.model.PaymentSelection

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.Continuation
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2 as SuspendFunction2
import com.stripe.android.model.CardBrand
import androidx.navigation.NavBackStackEntry as BackStackEntry

import io.reactivex.rxjava3.exceptions.Exceptions as ErrorReporter2

import androidx.compose.ui.focus.FocusManager as ActionSink

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor as ResultCallback2
import unnamed.ErrorInfo
import unnamed.Failures
import unnamed.ActionCallback
import com.stripe.android.core.networking.AnalyticsRequestExecutor as ResultCallbackHolder

/**
 * receiver is a var because create assigns it after construction for labels 0, 1, 3, 7 and 11.
 * label selects the branch in both create and invokeSuspend. The arity of 2 passed to
 * SuspendLambda matches the two parameters of invoke.
 */
class RequestInvoker(
    var receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val label: Int,
) : SuspendLambda(2, completion), SuspendFunction2<Any?, Any?, Any?> {

    /**
     * Leaves receiver null so that create can fill it from the invocation value.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<Any?>?,
        label: Int,
    ) : this(null, firstArg, secondArg, completion, label)

    /**
     * Labels 0, 1, 3, 7 and 11 take the invocation value as the new receiver; every other label
     * copies the existing receiver and ignores the value. Any label outside 0 to 13 becomes 14 on
     * the copy, which invokeSuspend still routes to its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (label) {
            0 -> RequestInvoker(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                0,
            ).also { it.receiver = value }
            1 -> RequestInvoker(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                1,
            ).also { it.receiver = value }
            // The receiver is copied rather than taken from value, so this label needs an instance
            // that was built with its receiver already set.
            2 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                2,
            )
            3 -> RequestInvoker(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                3,
            ).also { it.receiver = value }
            4 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                4,
            )
            5 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                5,
            )
            6 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                6,
            )
            7 -> RequestInvoker(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                7,
            ).also { it.receiver = value }
            8 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                8,
            )
            9 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                9,
            )
            10 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                10,
            )
            11 -> RequestInvoker(
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                11,
            ).also { it.receiver = value }
            12 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                12,
            )
            13 -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                13,
            )
            else -> RequestInvoker(
                receiver,
                firstArg,
                secondArg,
                completion as Continuation<Any?>,
                14,
            )
        }

    /**
     * Each call runs a fresh copy, so separate invocations never share receiver state. The Unit
     * passed in is never read by any branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as RequestInvoker).invokeSuspend(Unit)

    /**
     * A wrong argument type in any branch fails at its cast with ClassCastException before any
     * work is done.
     */
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                val nfc = receiver as NfcApduTransceiver
                val registry = firstArg as BindingRegistry
                val params = secondArg as RequestParams
                // runCatching catches any Throwable from the transaction, including the types
                // mapped below.
                val outcome = runCatching { BindingRegistry.performNfcTransaction(registry, nfc, params) }
                val err = outcome.exceptionOrNull()
                if (err == null) {
                    outcome.getOrNull() as NfcResponse
                } else {
                    // ErrorInfo is tested first, so an exception that is also an IOException keeps
                    // its own info instead of being mapped to the IO code.
                    val info = when (err) {
                        is ErrorInfo -> err
                        is SecurityException -> NfcErrorInfo("nfcTransceiverSecurityError")
                        is IOException -> NfcErrorInfo("nfcTransceiverIoError")
                        else -> NfcErrorInfo("unknownNfcError")
                    }
                    // The transceiver's log is attached to the failure, so it travels with every
                    // error result.
                    ErrorResult(NfcErrorWrapper(info, nfc.log))
                }
            }
            1 -> {
                val reporter = firstArg as ErrorReporter2
                val throwable = secondArg as Throwable
                // Building and sending the report both run inside runCatching. Any failure is only
                // logged, and the branch still returns Unit.
                runCatching { ErrorReporter2.sendReport(reporter, reporter.buildReport(throwable)) }
                    .onFailure {
                        reporter.logger.log("Failed to send error report.")
                    }
                Unit
            }
            2 -> {
                val holder = receiver as RequestHolder
                val cb = holder.executor as ResultCallbackHolder
                val factory = holder.requestFactory as ApiRequestFactory
                val params = firstArg as ConnectionParams
                // A null header map is treated as empty. The request is then built with null as
                // its third argument and passed to the executor.
                val headers = secondArg as Map<*, *>? ?: emptyMap<Any, Any>()
                val req = factory.createRequest(params, headers, null)
                (cb as ResultCallback2).execute(req)
                Unit
            }
            3 -> {
                val scope = receiver as CoroutineScope
                val registry = secondArg as ResourceRegistry
                val key = firstArg as CardBrand
                // The lookup goes through ResourceRegistry.cache, not the registry instance. On a
                // miss an already completed deferred holding null is returned, so callers can
                // await either case the same way.
                val existing = ResourceRegistry.cache[key]
                if (existing == null) {
                    DeferredFactory.create().also { it.complete(null) }
                } else {
                    CoroutineLauncher.async(
                        scope,
                        null,
                        ResumableLambda(registry, key, existing, null, 0),
                        3,
                    )
                }
            }
            4 -> {
                val flags = (receiver as MutableFlag<*>).value as Set<*>
                val selectionState = firstArg as SelectionState2
                val items = secondArg as SnapshotStateList<Any?>
                // Worked example: flags {A, B}, in-progress list empty, items [B] gives only A
                // completed. The in-progress list is re-read on every pass, so an item added by an
                // earlier complete call is seen by later checks.
                for (item in flags) {
                    val visited = selectionState.currentState().inProgress.flow.value as List<*>
                    if (!visited.contains(item) && !items.contains(item)) {
                        selectionState.currentState().complete(item)
                    }
                }
                Unit
            }
            5 -> {
                val styler = receiver as WindowStyler
                val state = firstArg as SystemBarState
                val holder = secondArg as ValueHolder<*>
                // The alpha comes from the holder's numeric value converted to Float; a non-Number
                // value throws at the cast.
                val color = ColorValue.withAlpha((holder.value as Number).toFloat(), 14, state.color)
                ShadowDefaults.defaultTransform
                val impl = styler as WindowStylerImpl
                // Each of the next two steps is skipped silently when its controller or window is
                // null.
                impl.insetsController?.let { it.target.setLightStatusBars(false) }
                impl.window?.setStatusBarColor(BookUtils.toArgb(color))
                Unit
            }
            6 -> {
                // The handler is built from firstArg and launched with args that include the
                // intent in secondArg. The branch returns Unit, not the launch result.
                val cmd = receiver as com.stripe.android.challenge.confirmation.d
                (cmd.e.invoke(firstArg as IntentParams) as ChallengeHandler2)
                    .launch(
                        SheetArgs(
                            cmd.a.c as State,
                            cmd.b,
                            secondArg as StripeIntent,
                        ),
                    )
                Unit
            }
            7 -> {
                val handler = receiver as CoroutineScope
                val state = firstArg as ReloadState
                val request = secondArg as ReloadParams
                // Two tasks share the same state and request and differ only in their label, 1 or
                // 2. The branch returns whatever the second launch call returns, not Unit.
                CoroutineLauncher.launch(handler, null, ReloadTask(state, request, null, 1), 1)
                CoroutineLauncher.launch(handler, null, ReloadTask(state, request, null, 2), 1)
            }
            8 -> {
                val owner = receiver as EventSource2
                val callback = firstArg as Function1<Any?, Unit>
                val entry = secondArg as MutableFlag<*>
                // The back stack entry may be null when the flag holds no entry.
                callback.invoke(NavBackStackEntryUpdate(owner.current(), entry.value as BackStackEntry?))
                Unit
            }
            9 -> {
                val owner = receiver as com.stripe.android.paymentsheet.q1
                var selection = firstArg as PaymentSelection?
                val reporter = owner.j
                // The selection is recorded before any CVC replacement below, so the stored value
                // never carries the recollected CVC.
                reporter.set(selection, "IN_PROGRESS_PAYMENT_SELECTION")
                val existingAddress = owner.t.i?.let { it.state.address }
                if (selection is PaymentSelection.New) {
                    val billing = com.stripe.android.paymentsheet.model.l.a(selection)
                    // The autocomplete metrics are recorded only for a new selection whose billing
                    // details include an address.
                    if (billing != null && billing.address != null) {
                        reporter.set(existingAddress != null, "BILLING_AUTOCOMPLETE_USED")
                        // Sum of per-field edit distances between the autocompleted and the submitted address.
                        val distance = existingAddress?.let {
                            // Null fields compare as empty strings. Example: per-field distances
                            // 2, 0, 0, 0 and 1 are stored as 3. With no autocompleted address the
                            // distance is null and is stored as null.
                            EditDistance.compute(it.line1 ?: "", billing.address!!.line1 ?: "") +
                                EditDistance.compute(it.line2 ?: "", billing.address!!.line2 ?: "") +
                                EditDistance.compute(it.city ?: "", billing.address!!.city ?: "") +
                                EditDistance.compute(it.state ?: "", billing.address!!.state ?: "") +
                                EditDistance.compute(it.postalCode ?: "", billing.address!!.postalCode ?: "")
                        }
                        reporter.set(distance, "BILLING_AUTOCOMPLETE_EDIT_DISTANCE")
                    }
                }
                // The existing card options are reused when present, otherwise an empty Card is
                // used. The CVC is then read from the owner's current cvc state.
                if (selection is PaymentSelection.Saved) {
                    val saved = selection
                    if (SelectionValidator.shouldRecollectCvc(owner, saved, KotlinFunction2(owner, 2))) {
                        val card = saved.paymentMethodOptionsParams as? PaymentMethodOptionsParams.Card
                            ?: PaymentMethodOptionsParams.Card()
                        selection = saved.copy(
                            paymentMethodOptionsParams = card.copy(
                                cvc = owner.C.value.cvcState.flow.value as String?,
                            ),
                        )
                        owner.H(selection)
                    }
                }
                // A null selection skips the call, so the branch returns null. Otherwise it
                // returns the call's result.
                selection?.let { sel ->
                    com.stripe.android.paymentelement.confirmation.a.c(
                        sel,
                        BookFileUtils.resolve(owner.g),
                        owner.k.e.flow.value as LinkConfiguration?,
                        (secondArg as PaymentMethodMetadata).cardFundingFilter,
                    )
                }
            }
            10 -> {
                val actions = receiver as ActionSink
                val available = firstArg as MutableFlag<*>
                val preload = secondArg as MutableFlag<*>
                // Both flags must be true. A null or non-Boolean value makes the cast throw.
                if (available.value as Boolean && preload.value as Boolean) {
                    ComposeHelpersKt.trySetFlag(actions, 1)
                }
                Unit
            }
            11 -> {
                val owner = receiver as CoroutineScope
                val url = firstArg as String
                val callback = secondArg as ActionState
                // Reads the redirect target without following it; falls back to the original URL.
                runCatching {
                    // A URL that does not open an HttpURLConnection fails the cast inside
                    // runCatching and falls back to the original URL.
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    // With redirects off, the Location header of the first response is what gets
                    // read.
                    connection.instanceFollowRedirects = false
                    if (connection is HttpsURLConnection) {
                        // This runs before getHeaderField opens the connection, so the callback
                        // can still change connection settings, but only for HTTPS.
                        callback.primary.invoke(connection)
                    }
                    // Example: a 200 response with no Location header, or one with an empty value,
                    // returns the original URL.
                    connection.getHeaderField("Location")?.takeIf { it.isNotEmpty() } ?: url
                    } finally {
                        // The connection is disconnected on every path. A timeout after 10000 ms
                        // on connect or read throws, and runCatching then yields the original URL.
                        connection.disconnect()
                    }
                }.getOrDefault(url)
            }
            12 -> {
                val viewState = receiver as VerificationViewState
                // Only while processing: release(true) runs first, then the optional callback; a
                // null callback is skipped.
                if (viewState.isProcessing) {
                    (firstArg as ActionSink as ActionHandler).release(true)
                    (secondArg as ActionCallback?)?.trigger()
                }
                Unit
            }
            13 -> {
                val viewState = receiver as VerificationViewState
                // The toast is shown before the callback runs, and only when a new code was sent.
                if (viewState.didSendNewCode) {
                    Toast.makeText(
                        firstArg as Context,
                        2131887190,
                        Toast.LENGTH_SHORT,
                    ).show()
                    (secondArg as Function0<Unit>).invoke()
                }
                Unit
            }
            else -> {
                // A null configuration leaves the view model untouched. A null launcher records
                // setLaunched(false).
                val viewModel = secondArg as FinancialConnectionsViewModel
                val configuration = receiver as FinancialConnectionsSheetConfiguration?
                if (configuration != null) {
                    val launcher = firstArg as com.stripe.android.financialconnections.launcher.g?
                    if (launcher != null) {
                        // The launch happens before setLaunched(true), so the flag is set only
                        // after the launch call returns without throwing.
                        launcher.a(configuration, null)
                        viewModel.setLaunched(true)
                    } else {
                        viewModel.setLaunched(false)
                    }
                }
                Unit
            }
        }
}
