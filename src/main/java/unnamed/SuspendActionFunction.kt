/*
 * Suspend lambda that runs one of three suspend calls, chosen by mode, over the three values it
 * captures. create copies those values onto a new completion, and invoke runs that copy through
 * invokeSuspend with Unit. invokeSuspend is a two-state machine on label: state 0 rethrows a
 * failed input, sets label to 1 and then calls the suspend function, returning COROUTINE_SUSPENDED
 * if that call suspends. A resume in state 1 rethrows a failed result and finishes, and any other
 * label raises an illegal-state error. Mode 0 ends with Unit, while modes 1 and 2 return the value
 * they produce.
 */
package unnamed

import com.stripe.android.checkout.CheckoutController.Address.State as CheckoutAddressState
import com.stripe.android.common.model.CommonConfiguration
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.paymentsheet.repositories.CheckoutSessionResponse
import com.stripe.android.paymentsheet.state.g
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.Unit as UnitValue
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineIntrinsics

import androidx.compose.foundation.layout.PaddingKt as ArrayUtils
import unnamed.ResultUtils




class SuspendActionFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation<*>?,
    @JvmField val mode: Int
) : CoroutineLambda(1, continuation), Function1<Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Casts each captured value to the type its mode expects, so a mismatched value fails here
     * instead of later in invokeSuspend.
     */
    override fun create(completion: Continuation<*>): Continuation<*> {
        return when (mode) {
            0 -> SuspendActionFunction(
                first as OfType?,
                second,
                third as ResultCallback?,
                completion,
                0
            )
            1 -> SuspendActionFunction(
                first as g?,
                second as CommonConfiguration?,
                third as android.PaymentConfiguration?,
                completion,
                1
            )
            else -> SuspendActionFunction(
                first as CheckoutAddressUpdater?,
                second as CheckoutSessionResponse?,
                third as CheckoutAddressState?,
                completion,
                2
            )
        }
    }

    /**
     * The argument must be the completion continuation; a fresh copy does the work, so this
     * instance's label is never advanced by invoke.
     */
    override fun invoke(obj: Any?): Any? {
        return (create(obj as Continuation<*>) as SuspendActionFunction).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val target = first as OfType?
                if (label != 0) {
                    if (label != 1) {
                        ErrorFactory.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    // The target is updated with second before observing starts, so the observer
                    // sees the new value from the first emission onward.
                    target!!.update(second)
                    val source = FunctionRef(target, 3)
                    val block = SuspendBlock(third as ResultCallback?, target, null, 3)
                    // label is set before the call, so a later resume goes to the state-1 branch
                    // instead of starting the call a second time.
                    this.label = 1
                    val result = ArrayUtils.observe(source, block, this)
                    val coroutineSuspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                    // A call that did not suspend falls through and completes with Unit right
                    // away.
                    if (result == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return UnitValue
            }
            1 -> {
                val objOrNull: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorFactory.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        objOrNull = null
                    } else {
                        ResultUtils.throwOnFailure(obj)
                        objOrNull = obj
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val paymentSheetState = first as g?
                    val commonConfiguration = second as CommonConfiguration?
                    val state = third as android.PaymentConfiguration?
                    this.label = 1
                    // Whatever this call returns, unless it suspended, is the lambda's result.
                    val objA = g.a(paymentSheetState, commonConfiguration, state, this)
                    objOrNull = objA
                    if (objOrNull == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                        return CoroutineIntrinsics.COROUTINE_SUSPENDED
                    }
                }
                return objOrNull
            }
            else -> {
                val objOrNull: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorFactory.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        objOrNull = null
                    } else {
                        ResultUtils.throwOnFailure(obj)
                        objOrNull = obj
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val updater = (first as CheckoutAddressUpdater).addressUpdater
                    val checkoutSessionResponse = second as CheckoutSessionResponse?
                    val state = third as CheckoutAddressState?
                    this.label = 1
                    // The address is always sent as BILLING, together with the session response
                    // and the captured state.
                    val objInvoke = updater.invoke(checkoutSessionResponse, AddressType.BILLING, state, this)
                    objOrNull = objInvoke
                    if (objOrNull == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                        return CoroutineIntrinsics.COROUTINE_SUSPENDED
                    }
                }
                return objOrNull
            }
        }
    }
}
