/*
 * Acts as a two-argument function reference whose invoke picks a branch by kind, casts the bound
 * receiver and both arguments to that branch's types, then calls into the receiver. Several kinds
 * forward to sendMessage, while kinds 7 and 8 react to a focus change by acquiring or releasing a
 * handle, and kind 8 also notifies a listener and emits focus interaction events. The kind given
 * at construction must match the receiver's real type, or the first cast throws
 * ClassCastException.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.Unit

class DelegatingFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), BiInvokable {
    /**
     * Binds obj as receiver with arity 2 and metadata naming updateMandateText(ResolvableString,
     * Boolean); only kind 3 and unlisted kinds actually call that method.
     */
    constructor(obj: Any?, kind: Int) : this(2, obj, MandateTextUpdater::class.java, "updateMandateText", "updateMandateText(Lcom/stripe/android/core/strings/ResolvableString;Z)V", 0, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                com.stripe.android.customersheet.e.k(this.receiver as com.stripe.android.customersheet.e, p1 as PaymentMethod, p2 as Continuation<Any?>)
                // Kind 0 discards the call's own return and always answers with the suspension
                // marker.
                COROUTINE_SUSPENDED
            }
            1 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            2 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            4 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            5 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            6 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            7 -> {
                val previous = p1 as FocusSnapshot
                val current = p2 as FocusSnapshot
                val node = this.receiver as FocusTrackingNode
                // Nothing happens for a detached node or when both snapshots report the same
                // focus, so repeated events with unchanged focus cannot acquire or release twice.
                if (node.attached) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        var handle: ReleasableHandle? = null
                        if (focused) {
                            val objectRef = Ref.ObjectRef<ReleasableHandle?>()
                            // The observed read stores the found handle, if any, in objectRef;
                            // when none is found pinHandle ends up null.
                            NodeReads.observe(node, HandleLookup(objectRef, node))
                            val element = objectRef.element
                            if (element != null) {
                                // Acquiring here pairs with the release in the unfocused branch,
                                // so each gain of focus is matched by one release on losing it.
                                element.acquire()
                                handle = element
                            }
                            node.pinHandle = handle
                        } else {
                            node.pinHandle?.release()
                            node.pinHandle = null
                        }
                    }
                }
                Unit
            }
            8 -> {
                val previous = p1 as FocusSnapshot
                val current = p2 as FocusSnapshot
                val node = this.receiver as FocusEventNode
                if (node.attached) {
                    val focused = current.isFocused()
                    if (focused != previous.isFocused()) {
                        // The listener hears the new focus state before any handle, refresh or
                        // interaction work runs.
                        node.focusListener?.invoke(focused)
                        if (focused) {
                            CoroutineLaunch.launch(node.coroutineScope(), null, AttestationLaunchBlock(24, node, null), 3)
                            val objectRef = Ref.ObjectRef<ReleasableHandle?>()
                            // Same lookup pattern as kind 7, but the result goes to handle and is
                            // acquired only when found.
                            NodeReads.observe(node, DispatchAction(23, objectRef, node))
                            val handle = objectRef.element
                            handle?.acquire()
                            node.handle = handle
                            val remoteServiceClient = node.serviceClient
                            // On gaining focus refresh runs only with a connected service client,
                            // whereas losing focus always refreshes.
                            if (remoteServiceClient != null && remoteServiceClient.isConnected()) {
                                node.refresh()
                            }
                        } else {
                            node.handle?.release()
                            node.handle = null
                            node.refresh()
                        }
                        NodeInvalidation.invalidate(node)
                        val interactions = node.interactions
                        if (interactions != null) {
                            val active = node.activeFocus
                            // At most one FocusStart stays open: gaining focus first closes any
                            // stale one with FocusEnd, then records the new start, and losing
                            // focus closes the open one if present. Example: gaining focus while
                            // active holds S emits FocusEnd(S), then a new FocusStart.
                            if (focused) {
                                if (active != null) {
                                    node.emit(interactions, FocusEnd(active))
                                    node.activeFocus = null
                                }
                                val start = FocusStart()
                                node.emit(interactions, start)
                                node.activeFocus = start
                            } else if (active != null) {
                                node.emit(interactions, FocusEnd(active))
                                node.activeFocus = null
                            }
                        }
                    }
                }
                Unit
            }
            9 -> {
                (this.receiver as PaymentFlowController).sendMessage(p1 as ScreenEvent, p2 as String)
                Unit
            }
            10 -> {
                val descriptor = p1 as ElementDescriptor
                val index = (p2 as Number).toInt()
                val marker = this.receiver as ElementMarkerState
                // An element counts only when it is required and its descriptor is nullable.
                val result = !descriptor.isOptionalAt(index) && descriptor.elementAt(index).isNullable()
                // The flag is both stored on the marker and returned as the invocation result.
                marker.nullableOptional = result
                result
            }
            11 -> {
                val linkConfiguration = p1 as LinkConfiguration
                val paymentMethodMetadata = p2 as PaymentMethodMetadata
                val linkActivity = this.receiver as LinkActivity
                val launcher = linkActivity.h
                // With no launcher on the activity nothing is launched and the branch still
                // returns Unit.
                if (launcher != null) {
                    val value = LinkAccountUpdate.Value(null, null)
                    val full = LinkLaunchMode.Full(true)
                    launcher.launch(com.stripe.android.link.e(LinkWebFallbackMode.DISABLED, value, linkConfiguration, full, paymentMethodMetadata, null), null)
                }
                Unit
            }
            12 -> {
                val result = (this.receiver as SavedPaymentMethodUpdater).updatePaymentMethod(p1 as PaymentMethod, p2 as Continuation<Any?>)
                // A finished result is wrapped in BoxedResult, while the suspension marker passes
                // through unwrapped so the coroutine machinery still sees it.
                if (result !== COROUTINE_SUSPENDED) BoxedResult(result) else result
            }
            // Kind 3 and every unlisted kind, including negatives and 13 upward, update the
            // mandate text with p2 unboxed to Boolean.
            3 -> {
                (this.receiver as MandateTextUpdater).updateMandateText(p1 as ResolvableString, (p2 as Boolean))
                Unit
            }
            else -> {
                (this.receiver as MandateTextUpdater).updateMandateText(p1 as ResolvableString, (p2 as Boolean))
                Unit
            }
        }
    }
}
