/*
 * Runnable that picks one of five tasks by kind, acting on target with index and argument. Kind 0
 * delivers a result through a result registry, and kind 1 reports an intent-sender failure as a
 * canceled result. Kind 2 forwards the argument to a dispatcher's receiver, kind 3 runs a
 * subscription billing query, and any other kind polls an order.
 */
package unnamed

import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.fenvotix.ui.user.ShoppingCartActivity
import kotlin.jvm.internal.Ref

class TaskRunnable2(val target: Any?, val index: Int, val argument: Any?, val kind: Int) : Runnable {

    /**
     * Fixes kind at 4, so run always takes the order-polling branch.
     */
    constructor(index: Int, activity: ShoppingCartActivity, orderId: String) : this(activity, index, orderId, 4)

    override public fun run() {
        when (kind) {
            0 -> {
                val registry = target as ResultRegistryImpl
                val result = (argument as SharedHolder).value
                // The index is treated as a request code; with no key mapped to it, nothing
                // happens.
                val key = registry.requestCodeToKey.get(index) as String?
                if (key != null) {
                    val entry = registry.keyToCallback.get(key) as LaunchedEntry?
                    val callback = entry?.callback
                    if (callback != null) {
                        // A result reaches the callback only if the key was still in launchedKeys;
                        // remove returns false otherwise and the result is dropped.
                        if (registry.launchedKeys.remove(key)) callback.onResult(result)
                    } else {
                        // With no callback, the pending entry is cleared and the result is kept in
                        // parsedResults under the key.
                        registry.pendingResults.remove(key)
                        registry.parsedResults[key] = result
                    }
                }
            }
            1 -> {
                val registry2 = target as ResultRegistryImpl
                val exception = argument as IntentSender.SendIntentException
                val invocationIntent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                val extraName = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"
                // Delivers the failure as a canceled result whose intent carries the exception
                // under the extra name.
                registry2.deliverResult(
                    index,
                    RESULT_CANCELED,
                    invocationIntent.putExtra(extraName, exception)
                )
            }
            2 -> {
                val dispatcher = target as ResultDispatcher
                dispatcher.receiver.handle(index, argument)
            }
            3 -> {
                val stateRef = target as Ref.ObjectRef<*>
                val context = argument as Context
                // Skipped entirely while BillingQueryTask is listed as disabled, and any Throwable
                // from the query is reported instead of thrown.
                if (!ErrorReporter.disabledClasses.contains(BillingQueryTask::class.java)) {
                    try {
                        // Index 0 is rejected; the failure is reported below.
                        if (index == 0) {
                            throw NullPointerException()
                        }
                        (stateRef.element as BillingConnection).query(PurchaseType.SUBS, QueryCallback(context, index, 1))
                    } catch (e: Throwable) {
                        ErrorReporter.report(BillingQueryTask::class.java, e)
                    }
                }
            }
            else -> {
                val shoppingCart = target as ShoppingCartActivity
                val orderId = argument as String
                shoppingCart.pollOrder(index, orderId)
            }
        }
    }

}
