/*
 * Holds one target object fixed at construction, and each concrete method casts it to the type it
 * needs. isVisible wants a fragment effect operation, recycle wants the bounded queue made by the
 * Int constructor, and awaitWithTimeout wants an error reporter. Calling a method on a holder
 * built around another type throws ClassCastException. Subclasses supply the item, payload and
 * offset-based accessors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.os.Bundle
import android.view.View
import com.stripe.android.core.strings.ResolvableString
import java.util.ArrayDeque
import kotlin.time.Duration.Companion.seconds
import androidx.fragment.app.SpecialEffectsController.Operation as EffectOperation
import com.stripe.android.payments.core.analytics.ErrorReporter as ErrorReporting
import com.stripe.android.payments.core.analytics.ErrorReporter.ErrorEvent as ReportableEvent
import com.stripe.android.core.strings.resolvableString as textFromResource
import com.stripe.android.core.strings.resolvableString as textOf
import kotlinx.coroutines.flow.Flow as WaitSource
import kotlinx.coroutines.withTimeoutOrNull as runWithTimeoutOrNull

abstract class StateHolder {
    val target: Any?

    constructor(kind: Int) {
        // Kind 6 gives an empty Bundle, 7 the result of d.i(false), and any other value a queue
        // sized MAX_SIZE that recycle later fills.
        target = when (kind) {
            6 -> Bundle()
            7 -> androidx.compose.runtime.d.i(false)
            else -> {
                // Reading the table makes sure its class is initialised
                com.bumptech.glide.util.Util.createQueue<PoolItem>(MAX_SIZE)
            }
        }
    }

    constructor(value: Any?) {
        target = value
    }

    constructor(reporter: ErrorReporting) {
        target = reporter
    }

    constructor(operation: EffectOperation) {
        target = operation
    }

    /**
     * Codes the view as 0 when there is no view, 2 when visible, 3 when gone or 4 when invisible,
     * then compares that code with the operation's final state ordinal plus one.
     */
    fun isVisible(): Boolean {
        val operation = target as EffectOperation
        val currentView = operation.fragment.view
        val state: Int
        if (currentView != null) {
            // A visible view with zero alpha counts as invisible.
            state = if (currentView.alpha == 0f && currentView.visibility == View.VISIBLE) {
                4
            } else {
                when (val visibility = currentView.visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> {
                        Errors.raise("Unknown visibility $visibility")
                        return false
                    }
                }
            }
        } else {
            state = 0
        }
        val expected = operation.finalState.ordinal + 1
        // The states agree when they are equal or when neither is 2, so gone (3) against an
        // expected 4 gives true, but visible (2) against 4 gives false.
        return state == expected || state != 2 && expected != 2
    }

    fun recycle(wrapper: PoolItem) {
        @Suppress("UNCHECKED_CAST")
        val pool = target as ArrayDeque<PoolItem>
        // The pool holds at most 20 entries, and wrappers offered while it is full are dropped.
        if (pool.size < MAX_SIZE) {
            pool.offer(wrapper)
        }
    }

    suspend fun awaitWithTimeout(
        execute: WaitSource<*>,
        analyticsBuilder: ReportableEvent,
        evictKey: String,
        eLoop: String,
        viewModel: Boolean,
        range: () -> Any?
    ): Any? {
        // A value that is already present is returned without waiting.
        val current = range.invoke()
        if (current != null) {
            return current
        }
        val duration = 2.seconds
        val value = runWithTimeoutOrNull(
            duration,
            ValueWaitTask(range, this, execute, null, 8)
        )
        // A null here means two seconds passed without a value, so the event is reported and the
        // exception carries evictKey, the message and eLoop.
        if (value == null) {
            (target as ErrorReporting).report(analyticsBuilder)
            // With viewModel true the message comes from a string resource; otherwise it is built
            // from evictKey.
            val snackbarAction: ResolvableString = if (viewModel) {
                textFromResource(2131886841)
            } else {
                textOf(evictKey)
            }
            throw ValueUnavailableException(evictKey, snackbarAction, eLoop)
        }
        return value
    }

    abstract fun getItems(): List<*>

    abstract fun getPayload(): Any?

    abstract fun getCount(): Int

    abstract fun getContent(): Any?

    abstract fun setPayload(item: Any?)

    abstract fun setListener(enabled: UpdateListener)

    abstract fun reset()

    abstract fun getDoubleAt(owner: Any?, offset: Long): Double

    abstract fun getFloatAt(owner: Any?, offset: Long): Float

    abstract fun putBoolean(owner: Any?, offset: Long, value: Boolean)

    abstract fun putDouble(owner: Any?, offset: Long, value: Double)

    abstract fun putFloat(owner: Any?, offset: Long, value: Float)

    abstract fun getBoolean(owner: Any?, offset: Long): Boolean

    private companion object {
        private const val MAX_SIZE = 20
    }
}
