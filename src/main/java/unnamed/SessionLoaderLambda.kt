/*
 * Suspend lambda that calls b on loader.g, cast to e, with the session, configuration,
 * initialization mode, metadata and API settings it captured. It is a two-state machine: label 0
 * starts the call and label 1 takes the result after a suspension. invoke never runs the receiver
 * itself. Instead it copies the captured values into a new instance that carries the caller's
 * continuation, and starts that one.
 */
package unnamed

import com.stripe.android.common.model.CommonConfiguration
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.model.ClientAttributionMetadata
import com.stripe.android.model.ElementsSession
import com.stripe.android.paymentsheet.state.PaymentElementLoader
import com.stripe.android.paymentsheet.state.e
import com.stripe.android.paymentsheet.state.g

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorUtils

// CLASS: SessionLoaderLambda
class SessionLoaderLambda(
    val loader: g,
    val session: ElementsSession,
    val configuration: CommonConfiguration,
    val initializationMode: PaymentElementLoader.InitializationMode,
    val customerMetadata: CustomerMetadata,
    val attributionMetadata: ClientAttributionMetadata,
    val apiState: android.PaymentConfiguration,
    completion: Continuation<*>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val oldLoader = this.loader.g
                // The label is advanced before the call, so if b suspends, the resume enters label
                // 1 instead of making the call again.
                this.label = 1
                val value = (oldLoader as e).b(
                    this,
                    configuration,
                    apiState,
                    customerMetadata,
                    attributionMetadata,
                    session,
                    initializationMode
                )
                // Suspension is passed up unchanged. Otherwise the value returns at once, so label
                // 1 is reached only after a real suspension.
                if (value === CoroutineStates.COROUTINE_SUSPENDED) {
                    return CoroutineStates.COROUTINE_SUSPENDED
                }
                return value
            }
            1 -> {
                // Here the resumed value is the result of b. A failure wrapped in it is rethrown,
                // and anything else is returned as it is.
                ResultKt.throwOnFailure(`$result`)
                return `$result`
            }
            else -> {
                // Any other label means resume was called out of order.
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun create(completion: Continuation<*>): Continuation<*> {
        return SessionLoaderLambda(
            this.loader,
            this.session,
            this.configuration,
            this.initializationMode,
            this.customerMetadata,
            this.attributionMetadata,
            this.apiState,
            completion
        )
    }

    override fun invoke(completion: Any?): Any? {
        // For example, invoke(cont) builds a fresh copy at label 0 and runs it with Unit. If b
        // suspends, that copy, not this one, is resumed later.
        return (create(completion as Continuation<*>) as SessionLoaderLambda).invokeSuspend(Unit)
    }
}
