/*
 * Packs many unrelated zero-argument callbacks into one function object. Each instance holds a
 * target and a caseIndex, and invoke uses caseIndex to decide how the target is cast and used.
 * Side-effect branches return Unit, and the others return a computed value such as a Boolean, a
 * list or a system service. The secondary constructor wraps another Thunk as case 8, so that
 * branch always calls the wrapped thunk.
 */
package unnamed

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import androidx.compose.runtime.State as FloatState
import androidx.compose.ui.Modifier.Node
import androidx.compose.runtime.collection.MutableVector as Cache
import kotlinx.coroutines.CoroutineScopeKt as ScopeUtils

class ThunkLambda(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(0), Thunk {
    /**
     * A wrapped thunk is always sent to branch 8, which calls it and turns an
     * SSLPeerUnverifiedException into an empty list.
     */
    constructor(supplier: Thunk) : this(
        target = supplier,
        caseIndex = 8
    )

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Cancels the scope with no cause.
                ScopeUtils.cancel((target as FloatState).scope, null)
                Unit
            }

            1 -> {
                Invalidation.invalidate(target as SessionAction)
                Unit
            }

            2 -> Unit
            3 -> {
                val field = target as FormFieldController
                val current = field.transition.currentState()

                // True only when both the transition's current state and the observed target state
                // are PostExit.
                current == TransitionPhase.PostExit &&
                        (field.targetState as ObservableState).value == TransitionPhase.PostExit
            }

            4 -> {
                (target as SheetState).content
                throw ClassCastException()
            }

            5 -> {
                target as ClickAction
            }

            6 -> {
                val modifier = target as CacheDrawModifier

                (modifier.cache ?: Cache().also {
                    modifier.cache = it
                }).also {
                    // The graphics context is looked up from the owner only when the cache has
                    // none. The cache is reset before the context is attached.
                    if (it.graphicsContext == null) {
                        val graphicsContext = (NodeOwners.requireOwner(modifier) as OwnerView).graphicsContext
                        it.reset()
                        it.graphicsContext = graphicsContext
                    }
                }
            }

            7 -> {
                (target as PaymentMethodFragment).invalidate()
                Unit
            }

            8 -> {
                // Only SSLPeerUnverifiedException becomes an empty list; any other exception from
                // the wrapped thunk propagates.
                try {
                    (target as Thunk).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }

            9 -> {
                ((target as ContextHolder).view as View)
                    .context.getSystemService("input_method") as InputMethodManager
            }

            10 -> {
                val node = target as StateNode
                // The task is cancelled only while the completed flag is false; a finished node
                // keeps its task untouched.
                if (!((node.completed as ObservableState).value as Boolean)) {
                    val task = node.task
                    if (task != null) {
                        (task as CancellableTask).cancel()
                    }
                }
                Unit
            }

            11 -> {
                with((target as StateStore).entry.store as ManagedStore) {
                    // A released store is skipped. Entering a store that is already in composition
                    // is reported as an illegal state before onEnter runs.
                    if (!released) {
                        if (inComposition) {
                            Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }

                        onEnter()

                        // Set after onEnter, so a second entry attempt hits the check above.
                        inComposition = true
                    }
                }
                Unit
            }

            12 ->
                (target as ValueHolder).value

            13 -> (target as ValueHolder2).compute()
            14 -> {
                val popup = target as PopupHolder

                val coordinates = PopupHolder.parentLayoutCoordinates(popup)

                (if (coordinates != null && coordinates.isAttached()) {
                    coordinates
                } else null) != null && popup.popupContentSize != null
            }

            15 -> {
                val handshake = (target as CertHolder).handshake
                (handshake.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            }

            16 -> {
                val holder = target as PositionHolder
                // The pending value is cleared before dispatch runs.
                holder.pending = null

                Trace.beginSection("OnPositionedDispatch")
                try {
                    holder.dispatch()
                } finally {
                    // The trace section is closed even if dispatch throws.
                    Trace.endSection()
                }
                Unit
            }

            17 -> {
                val requests = (target as RequestTracker).requests
                if (!requests.isEmpty()) {
                    val iterator = requests.entrySet.iterator()
                    // Stops at the first request that reports it was handled.
                    while (iterator.hasNext() &&
                        !((iterator.next() as Map.Entry<*, *>).value as RequestTransitionState).process()
                    ) {
                    }
                }
                Unit
            }

            18 -> {
                Invalidation.invalidate(target as MultiHolder)
                Unit
            }

            19 -> {
                val state = (target as LayoutStateOwner).currentState()
                val node = state.layoutNode
                val version = ((node.stateReader() as StateReader).record as VersionRecord).version
                // Work is done only when the reader's version differs from the applied one.
                if (state.appliedVersion != version) {
                    // Marks every occupied slot of the packed set as invalidated.
                    val nodes = state.nodeSet
                    val values = nodes.values
                    val metadata = nodes.metadata
                    // Each metadata long covers eight slots, one per byte. A long that passes the
                    // mask test is scanned from its low byte, and a byte below 128 marks a slot
                    // whose node gets flagged.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // For i below lastIndex the shifted value is 0, so count is 8; at
                                // i == lastIndex it is 1, so count is 7 and the scan stops after
                                // that word.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xFFL) < 128L) {
                                        (values[(i shl 3) + j] as StateNode).invalidated = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Nodes under a lookahead root request a lookahead remeasure; other nodes
                    // request a normal remeasure. In both cases the request is skipped if one is
                    // already pending.
                    if (node.lookaheadRoot != null) {
                        if (!node.measurePass.lookaheadPending) {
                            Node.requestLookaheadRemeasure(node, false, 7)
                        }
                    } else if (!node.isMeasurePending()) {
                        Node.requestRemeasure(node, false, 7)
                    }
                }
                Unit
            }

            // Creates a new input connection on the holder's view each time, with fullEditor set
            // to false.
            20 -> BaseInputConnection(
                (target as InputViewHolder).view,
                false
            )

            else -> {
                // Writing Unit to the observable tick is the whole effect; the value itself
                // carries nothing.
                val tick = (target as RefreshTrigger).tick as ObservableState
                tick.value = Unit
                Unit
            }
        }
    }
}
