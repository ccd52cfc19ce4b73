/*
 * Suspends a coroutine until a display frame and then runs a block with a Long value, in one of
 * three modes set by the constructor. Kind 0 posts to an Android Choreographer, batching callbacks
 * through a shared ChoreographerState when the choreographers match. Kind 1 registers a
 * FrameRequest with a FrameRequestQueue for a FrameSource. Kind 2 waits for a FrameGate to open,
 * then delegates to an inner clock. Cancellation removes the pending callback, request or waiter.
 */
package unnamed

import android.view.Choreographer

import java.util.ArrayList

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Unit
import kotlin.coroutines.CoroutineContext.Element as rc1

class ChoreographerFrameClock : rc1 {
    /**
     * startAnimation casts source and handle according to kind, so the three fields must stay in
     * step.
     */
    val kind: Int
    val source: Any?
    val handle: Any?

    // 等待门开启后交由内部时钟处理
    constructor(inner: ChoreographerFrameClock) {
        kind = 2
        source = inner
        handle = FrameGate()
    }

    private suspend fun <R> awaitChoreographer(block: (Long) -> R): R {
        val state = handle as ChoreographerState
        return suspendCancellableCoroutine { cont ->
            val callback = FrameResumeCallback(cont, this, block)
            // Only one frame callback is posted while frameScheduled is set, and later callers
            // just join frameCallbacks under state.lock.
            if (state.choreographer == source as Choreographer) {
                synchronized(state.lock) {
                    state.frameCallbacks.add(callback)
                    if (!state.frameScheduled) {
                        state.frameScheduled = true
                        state.choreographer.postFrameCallback(state.frameCallback)
                    }
                }
                cont.invokeOnCancellation { state.removeFrameCallback(callback) }
            } else {
                (source as Choreographer).postFrameCallback(callback)
                cont.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
            }
        }
    }

    suspend fun <R> startAnimation(block: (Long) -> R): R =
        when (kind) {
            0 -> awaitChoreographer(block)
            1 -> suspendCancellableCoroutine<R> { cont ->
                val request = FrameRequest()
                request.continuation = cont
                request.onFrame = block
                val registration = (handle as FrameRequestQueue).register(request, source as FrameSource)
                cont.invokeOnCancellation { registration.cancel() }
            }
            else -> {
                val gate = handle as FrameGate
                // An open gate skips suspension; otherwise the continuation waits in gate.waiters
                // and is removed from it if cancelled.
                if (!gate.isOpen()) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            (gate.waiters as ArrayList<Any?>).add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(gate.lock) {
                                (gate.waiters as ArrayList<Any?>).remove(cont)
                            }
                        }
                    }
                }
                (source as ChoreographerFrameClock).startAnimation(block)
            }
        }

    constructor(choreographer: Choreographer, state: ChoreographerState) {
        kind = 0
        source = choreographer
        handle = state
    }

    constructor(owner: FrameSource) {
        kind = 1
        source = owner
        handle = FrameRequestQueue()
    }
}
