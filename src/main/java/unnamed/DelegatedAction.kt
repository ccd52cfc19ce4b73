/*
 * Wraps a zero-argument action on a receiver as a function reference, with id choosing both the
 * reflective metadata and the work done on invoke. The secondary constructor maps id to an owner
 * class, method name and JVM signature; an id with no listed case gets
 * PredictionSelector.onSearchActivated. invoke() switches on the same id, casts receiver to the
 * type that case needs and calls it, so a receiver of the wrong type for its id fails with a
 * ClassCastException. Most cases return Unit; a few return a value from the receiver, or null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.focus.FocusEventModifierNode as FocusEventListenerNode
import android.os.Build
import unnamed.Failures as StateChecks
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import com.stripe.android.paymentsheet.state.CustomerState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit
import unnamed.LambdaZeroArgs as h33
import androidx.compose.ui.Modifier.Node as NodeElement
import androidx.compose.ui.focus.FocusStateImpl as FocusStatus
import androidx.compose.ui.node.LayoutNode as LayoutTreeNode
import unnamed.ComposeNodes as NodeLookup

class DelegatedAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    h33 {

    /**
     * Arity and flags are always 0; several ids share metadata, as 12 and 29 both name
     * toggleEditing.
     */
    constructor(receiver: Any?, id: Int) : this(
        arity = 0,
        receiver = receiver,
        owner = when (id) {
            1 -> com.stripe.android.uicore.elements.f::class.java
            2 -> PredictionSelector::class.java
            10 -> ExpiryState::class.java
            12, 29 -> SavedPaymentMethodUpdater::class.java
            14 -> ContextMenuDataSource::class.java
            15, 17, 25, 27 -> EmbeddedViewModel::class.java
            16 -> EmbeddedConfirmationController::class.java
            19 -> DismissHandler::class.java
            else -> PredictionSelector::class.java
        },
        name = when (id) {
            1 -> "onPredictionsDismissed"
            2 -> "onEnterManually"
            10 -> "dismissCardPill"
            12, 29 -> "toggleEditing"
            14 -> "data"
            15, 17, 25, 27 -> "onPrimaryButtonDisabledClick"
            16 -> "confirm"
            19 -> "onDismissed"
            else -> "onSearchActivated"
        },
        signature = when (id) {
            1 -> "onPredictionsDismissed()V"
            2 -> "onEnterManually()V"
            10 -> "dismissCardPill()V"
            12, 29 -> "toggleEditing()V"
            14 -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
            15, 17, 25, 27 -> "onPrimaryButtonDisabledClick()V"
            16 -> "confirm()V"
            19 -> "onDismissed()V"
            else -> "onSearchActivated()V"
        },
        flags = 0,
        id = id
    )

    /**
     * Any id from 29 up, or below 0, reaches the else branch and toggles editing on a
     * SavedPaymentMethodUpdater.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            (receiver as PredictionSelector).autocomplete.callbacks.onSearchActivated()
            Unit
        }
        1 -> {
            (receiver as com.stripe.android.uicore.elements.f).apply {
                if (!b) {
                    e.updateValue(null, "")
                }
                // When a is null, no dismissal callback is sent.
                this.a?.let { it.autocomplete.callbacks.onPredictionsDismissed() }
            }
            Unit
        }
        2 -> {
            (receiver as PredictionSelector).autocomplete.callbacks.onEnterManually()
            Unit
        }
        3 -> {
            val view = receiver as View
            // Reads the shared instance; the value itself is not used.
            ContentCaptureSupport.shared
            // Capture is enabled only on API 30 and up; the session wrapper needs API 29, so below
            // 29, or with no session, this case returns null.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                ContentCaptureApi30.enableCapture(view)
            }
            var handle: CaptureSessionHandle? = null
            if (sdk >= 29) {
                val session: ContentCaptureSession? = ContentCaptureApi29.sessionOf(view)
                if (session != null) {
                    handle = CaptureSessionHandle(session, view)
                }
            }
            handle
        }
        4, 5, 7 -> {
            (receiver as CustomerViewModel).dismiss()
            Unit
        }
        6, 8 -> {
            val viewModel = receiver as CustomerViewModel
            Launches.start(ViewModelScopes.scopeOf(viewModel), null, CustomerViewModelTask(viewModel, null, 2), 3)
            Unit
        }
        9, 10 -> {
            ExpiryState.dismissCardPill(receiver as ExpiryState)
            Unit
        }
        11 -> {
            (receiver as t70).i()
            Unit
        }
        12, 13 -> {
            (receiver as SavedPaymentMethodUpdater).toggleEditing()
            Unit
        }
        // Unlike most cases, this returns the receiver's data() result instead of Unit.
        14 -> (receiver as ContextMenuDataSource).data()
        15, 17, 25, 27 -> {
            (receiver as EmbeddedViewModel).onResumed()
            Unit
        }
        16 -> {
            (receiver as EmbeddedConfirmationController).confirm()
            Unit
        }
        18 -> {
            val launcher = receiver as EmbeddedSheetLauncher
            // The provider is invoked afresh on every call and its result is treated as a list.
            val methods = (launcher.stateHolder as EmbeddedStateHolder).selectionHolder.paymentMethodsProvider.invoke() as List<*>
            // An empty list in Manage or Form mode opens the manage screen via
            // OpenManageEvent(false); a non-empty list, or PaymentOptions mode, returns Unit with
            // no event.
            if (methods.isEmpty() && launcher.launchMode !is EmbeddedLaunchMode.PaymentOptions) {
                val launchMode = launcher.launchMode
                if (launchMode is EmbeddedLaunchMode.Manage || launchMode is EmbeddedLaunchMode.Form) {
                    (launcher.eventHandlerProvider.get() as ReaderStateMachine).handleAction(OpenManageEvent(false))
                    Unit
                } else {
                    // Any other launch mode with an empty list reaches noMatchingBranch, and null
                    // is returned if that call comes back.
                    StateChecks.noMatchingBranch()
                    null
                }
            } else {
                Unit
            }
        }
        19 -> {
            (receiver as DismissHandler).host().navigator.dismiss()
            Unit
        }
        20 -> {
            AnalyticsReporter.report(receiver as AnalyticsReporter, CardScanEventType(1), null, null, 6)
            Unit
        }
        21 -> {
            AnalyticsReporter.report(receiver as AnalyticsReporter, CardScanEventType(5), null, null, 6)
            Unit
        }
        22 -> {
            // Delivers pending focus events: nodes on the active target's ancestor path get a
            // state derived from it, every other pending node gets Inactive, and both pending sets
            // are emptied at the end.
            val invalidator = receiver as FocusInvalidator
            val pendingTargets = invalidator.pendingTargets
            val pendingEventNodes = invalidator.pendingEventNodes
            val focusOwner = invalidator.focusOwner
            val activeTarget = focusOwner.activeTarget()
            val inactive = FocusStatus.Inactive
            // With no active target, every pending event node is told it is Inactive.
            if (activeTarget == null) {
                val elements = pendingEventNodes.elements
                val m = pendingEventNodes.controlWords
                // Each Long packs eight one-byte slot tags; bitCount is 8 for earlier words, but
                // for i == maxIndex (0).inv() is -1, its top bit gives 1, so that word scans 7
                // slots and the loop ends.
                val maxIndex = m.size - 2
                for (i in 0..maxIndex) {
                    var slot = m[i]
                    // A word whose eight bytes all have the top bit set and the low bit clear has
                    // no tag below 128 and is skipped.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val bitCount = 8 - (i - maxIndex).inv().ushr(31)
                        for (slotIndex in 0 until bitCount) {
                            // A byte below 128 marks an occupied slot, whose element sits at index
                            // i*8+slotIndex.
                            if (slot and 0xFFL < 128) {
                                (elements[(i shl 3) + slotIndex] as FocusEventListenerNode).onFocusEvent(inactive)
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                }
            } else if (activeTarget.isAttached) {
                if (pendingTargets.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val focusState = activeTarget.focusState()
                if (!activeTarget.node.isAttached) {
                    StateChecks.fail("visitAncestors called on an unattached node")
                }
                var node: NodeElement? = activeTarget.node
                var layoutNode: LayoutTreeNode? = NodeLookup.layoutNodeOf(activeTarget)
                // Number of focus targets met so far while walking up the tree.
                var focusTargets = 0
                while (layoutNode != null) {
                    // A layout node whose chain head has none of the 0x1400 bits in childKindSet
                    // is passed over without visiting its nodes.
                    if ((layoutNode.nodeChain.head.childKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    focusTargets++
                                }
                                if (node is FocusEventListenerNode && pendingEventNodes.contains(node)) {
                                    // While at most one focus target has been passed, a pending
                                    // event node gets focusState itself; once the count reaches 2,
                                    // every higher node gets ActiveParent.
                                    if (focusTargets <= 1) {
                                        node.onFocusEvent(focusState)
                                    } else {
                                        node.onFocusEvent(FocusStatus.ActiveParent)
                                    }
                                    // Removing the node keeps the sweep below from also sending it
                                    // Inactive.
                                    pendingEventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parentNode()
                    // The walk continues from each parent layout node's chain tail and ends when
                    // parentNode() returns null.
                    node = layoutNode?.nodeChain?.tail
                }
                // Whatever is still pending lay off the ancestor path and is told it is Inactive.
                val elements = pendingEventNodes.elements
                val m = pendingEventNodes.controlWords
                val maxIndex = m.size - 2
                for (i in 0..maxIndex) {
                    var slot = m[i]
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val bitCount = 8 - (i - maxIndex).inv().ushr(31)
                        for (slotIndex in 0 until bitCount) {
                            if (slot and 0xFFL < 128) {
                                (elements[(i shl 3) + slotIndex] as FocusEventListenerNode).onFocusEvent(inactive)
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                }
            }
            // This also runs when the active target exists but is detached, the case that skips
            // both walks above.
            if (focusOwner.activeTarget() == null || focusOwner.rootTarget.focusState() == inactive) {
                focusOwner.clearFocusState()
            }
            // Both pending sets are emptied and scheduled is reset, so each request is handled by
            // a single pass.
            pendingTargets.clear()
            pendingEventNodes.clear()
            invalidator.scheduled = false
            Unit
        }
        23 -> fm2.C((receiver as BadgeHost).state)
        24, 26 -> {
            (receiver as PaymentFormDependencies).notifyReady()
            Unit
        }
        28 -> {
            val dependencies = receiver as EmbeddedSheetLauncher
            val value = ((dependencies.stateHolder as EmbeddedStateHolder).customerHolder.customerState as ObservableValue).value as CustomerState?
            val paymentMethods: List<PaymentMethod>? = value?.paymentMethods
            // Exactly one saved method selects it directly; a null customer state, or zero or
            // several methods, shows the saved list instead.
            val target: SelectionTarget = if (paymentMethods != null && paymentMethods.size == 1) {
                val method = paymentMethods.first() as PaymentMethod
                var string: ResolvableString? = null
                // displayName stays null when the method has no type code or metadata has no
                // supported entry for it.
                val code = method.type?.code
                if (code != null) {
                    string = dependencies.metadata.supportedPaymentMethodForCode(code)?.displayName
                }
                val displayable = SavedMethodDisplays.create(DisplayTexts.fromResolvable(string), method, false, 12)
                SingleMethodTarget(dependencies.selectionMapper.map(displayable))
            } else {
                MethodListTarget((dependencies.savedMethodsSource as SavedMethodsSource).current())
            }
            (dependencies.eventHandlerProvider.get() as ReaderStateMachine).handleAction(ShowSelectionEvent(target))
            Unit
        }
        else -> {
            (receiver as SavedPaymentMethodUpdater).toggleEditing()
            Unit
        }
    }
}
