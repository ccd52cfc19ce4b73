/*
 * Bundles many unrelated one-argument callbacks into one Function1, with the branch picked by
 * caseId. Each branch casts captured, and usually arg, to the types it expects, so a captured
 * object that doesn't match its id fails with ClassCastException on invoke. The branches cover NFC
 * tag reads, Link inline signup state, saved card and CVC selection, edit command rendering, lazy
 * list drag scrolling, activity cancel and launch paths, and modifier chaining. Any caseId without
 * its own branch falls through to the final one, which completes a ResultSink with null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkActivity
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.paymentelement.embedded.EmbeddedActivityArgs
import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlin.Unit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.activity.result.ActivityResultCaller as ResultCaller
import unnamed.Callback2
import unnamed.ActionCallback
import unnamed.Failures as StateChecks

class CaseSwitchLambda(
    val captured: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the id first and ignores its third argument, then forwards to the primary constructor
     * with the first two swapped.
     */
    constructor(caseId: Int, captured: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(captured, caseId)

    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val v = captured as CountryDropdownField
                val tag = arg as Tag
                // IsoDep.get returns null for tags without ISO-DEP support, so no session is
                // launched for them, and the branch still returns Unit.
                val isoDep = IsoDep.get(tag)
                val params = if (isoDep != null) RequestParams(isoDep) else null
                params?.let {
                    CoroutineLauncher.launch(v.scope, v.context, NfcSessionTask(v, it, null, 2), 2)
                }
                return Unit
            }
            1 -> {
                val v = captured as SavedSelectionHolder
                val result = arg as LinkSignupResult
                val selection = v.selection
                // Case 2 builds these results, and this branch reverses them: both skipped and
                // pending clear userInput, while ready copies its input into the selection. Any
                // other type goes to noWhenBranchMatched, and the branch yields null.
                return when (result) {
                    is LinkSignupSkipped, is LinkSignupPending -> selection.copy(userInput = null)
                    is LinkSignupReady -> selection.copy(userInput = result.input)
                    else -> {
                        Preconditions3.noWhenBranchMatched()
                        null
                    }
                }
            }
            2 -> {
                val v = captured as LinkInputSync
                val state = arg as LinkInlineState
                val checked = state.checked
                // The checked flag and the input are both written to savedState before the signup
                // result flow is updated.
                v.savedState.put(checked, "STRIPE_SPM_LINK_CHECKBOX_SELECTED")
                val input: UserInput? = state.userInput
                v.savedState.put(input, "STRIPE_SPM_LINK_INPUT")
                val flow = v.signupResult
                // An inactive state is always Skipped. An active one is Ready only once userInput
                // is non-null and Pending until then.
                val userInput = if (state.isActive()) {
                    if (input != null) LinkSignupReady(input) else LinkSignupPending
                } else {
                    LinkSignupSkipped
                }
                flow.updateState(null, userInput)
                return Unit
            }
            3 -> {
                val v = captured as com.stripe.android.common.taptoadd.ui.a
                val p = arg as PaymentSelection.Saved
                v.f.get().dispatch(SavedCardChosen(p))
                return Unit
            }
            4 -> {
                val v = captured as SavedPaymentDraft
                val result = arg as CvcResult
                val pm: PaymentMethod = v.paymentMethod
                val input = v.userInput
                // Rebuilds the saved selection from the draft. Only CvcEntered attaches card
                // options holding the CVC, while not-required and cancelled leave card null.
                val base = PaymentSelection.Saved(
                    paymentMethod = pm,
                    userInput = input
                )
                val card = when (result) {
                    is CvcEntered -> PaymentMethodOptionsParams.Card(result.cvc)
                    is CvcNotRequired, is CvcCancelled -> null
                    else -> {
                        Preconditions3.noWhenBranchMatched()
                        return null
                    }
                }
                return base.copy(card = card)
            }
            5 -> {
                val v = captured as PendingAction
                v.invoke()
                return Unit
            }
            6 -> {
                val v = captured as SizeHolderProvider
                return v.current().then(SheetElement)
            }
            7 -> {
                val v = captured as TextEditCommand
                val x = arg as TextEditCommand
                // Compares by identity, not equality, so only the very instance held in captured
                // gets the ' > ' marker. Other commands get three spaces, which keeps rendered
                // lines aligned.
                val prefix = if (v === x) " > " else "   "
                // Commit and set-composing commands print only the text length, never the text.
                // For example, committing "hello" with cursor 1 renders
                // 'CommitTextCommand(text.length=5, newCursorPosition=1)'. An unknown subclass
                // shows its simple name, or '{anonymous EditCommand}' when it has none.
                val rendered = when (x) {
                    is CommitTextEdit -> "CommitTextCommand(text.length=${x.annotatedText.text.length}, newCursorPosition=${x.newCursorPosition})"
                    is SetComposingTextEdit -> "SetComposingTextCommand(text.length=${x.annotatedText.text.length}, newCursorPosition=${x.newCursorPosition})"
                    is SetComposingRegionEdit -> x.toString()
                    is DeleteSurroundingEdit -> x.toString()
                    is DeleteSurroundingCodePointsEdit -> x.toString()
                    is SetSelectionEdit -> x.toString()
                    is FinishComposingEdit -> "FinishComposingTextCommand()"
                    is DeleteAllEdit -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${x::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                return prefix + rendered
            }
            8 -> {
                val v = captured as SelectionForwarder
                val selection = arg as PaymentSelection
                // The handler must be a SelectionHandler, or this cast throws before the selection
                // is forwarded.
                val receiver = v.handler as SelectionHandler
                receiver.onSelected(selection)
                return Unit
            }
            9 -> {
                val v = captured as FieldController
                val input = arg as FieldStatus
                val d = input.isEnabled
                val f = input.isFocused
                // FieldAppearance receives focused before enabled, the reverse of the order in
                // which they are read.
                return FieldAppearance(FieldControllerAction(v, 0), f, d)
            }
            10 -> {
                val v = captured as NodeKeyHolder
                val node = arg as NodeLookup
                val moved = node.find(v.key)
                return moved
            }
            11 -> {
                val v = captured as SheetViewModelHost
                val fallbackSize = v.viewModel().stateHolder.currentValue()
                return fallbackSize
            }
            12 -> {
                // A null callback is allowed and is simply skipped.
                val v = captured as Callback2?
                if (v != null) {
                    (v as ActionCallback).run()
                }
                return Unit
            }
            13 -> {
                val v = captured as TypefaceResolver
                val constraints = arg as TypefaceQuery
                val updated = constraints.fontWeight
                // Rebuilds the query with its first field set to null and copies weight, style,
                // synthesis and cache key unchanged. It then returns only the resolved value.
                val resolved = v.resolve(
                    TypefaceQuery(null, updated, constraints.fontStyle, constraints.fontSynthesis, constraints.cacheKey)
                )
                return resolved.value
            }
            14 -> {
                val v = captured as SemanticsSource
                val node = arg as SemanticsReceiver
                // The flag's value is always Unit, so only its presence carries meaning, and it is
                // omitted while suppressed.
                if (!v.suppressed) {
                    node.set(SemanticsKeys.flagKey, Unit)
                }
                return Unit
            }
            15 -> {
                val v: CoordinatesTracker = captured as CoordinatesObserver
                val pos = arg as LayoutCoordinatesRef
                // Coordinates are stored before update() so that update works from the new
                // position.
                v.coordinates = pos
                v.update()
                return Unit
            }
            16 -> {
                val v = captured as com.stripe.android.link.ui.inline.a
                val option = arg as InlineSignupMode
                v.y.reset(null)
                val state = v.n
                // Retries until the compare-and-set wins against concurrent updates.
                while (true) {
                    val current = state.value
                    val previous = current as LinkInlineState
                    val nextMode = option
                    // Modes with ordinal 0 or 1 keep the previous input. Ordinal 2 builds the
                    // input from the current strings of the three field providers plus the
                    // previous form config.
                    val nextInput = when (nextMode.ordinal) {
                        0, 1 -> previous.userInput
                        2 -> {
                            val country = v.v.valueProvider.invoke() as String
                            val number = v.w.valueProvider.invoke() as String
                            val zip = v.x.valueProvider.invoke() as String
                            v.p(country, number, zip, previous.formConfig)
                        }
                        else -> {
                            Preconditions3.noWhenBranchMatched()
                            return null
                        }
                    }
                    val next = LinkInlineState.copyOf(previous, nextInput, false, false, nextMode, 6142)
                    // When this fails, the next pass re-reads state.value, so the chosen mode is
                    // applied on top of whatever the competing writer stored.
                    if (state.compareAndSet(current, next)) {
                        return Unit
                    }
                }
            }
            17 -> {
                val v = captured as ToggleViewModel
                val attached = arg as Boolean
                // Launches ToggleTask in the view model's scope with the new attached flag.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(v), null, ToggleTask(v, attached, null, 1), 3)
                return Unit
            }
            18 -> {
                val context: Context = captured as IntentConfirmationChallengeActivity
                val url = arg as Uri
                // Opens the Uri with a plain VIEW intent started from the challenge activity.
                context.startActivity(Intent("android.intent.action.VIEW", url))
                return Unit
            }
            19 -> {
                val v = captured as com.stripe.android.challenge.confirmation.d
                val selection = arg as ResultCaller
                val provider = v.d
                // When a provider is set, a fresh RequestParams takes it as its launcher and the
                // caller passed in goes unused. Otherwise a ResultCallerLauncher wraps that
                // caller.
                val params = if (provider != null) RequestParams().also { it.launcher = provider } else ResultCallerLauncher(selection)
                return params
            }
            20 -> {
                val v = captured as EffectOwner
                return DisposeHandle(v, 7)
            }
            21 -> {
                val v = captured as EffectTarget
                return DisposeHandle(v, 9)
            }
            22 -> {
                val v = captured as LazyScrollState
                // Negates the drag delta into a scroll distance, and the return negates it back,
                // so the caller gets the part of its drag that was actually applied.
                var pxToDrag = -(arg as Float)
                // Dragging toward an end that can't scroll further applies nothing. For example,
                // arg 10f gives pxToDrag -10f, and with no forward scroll the branch returns -0f.
                if (pxToDrag < 0.0f && !v.canScrollForward() || pxToDrag > 0.0f && !v.canScrollBackward()) {
                    pxToDrag = 0.0f
                } else {
                    // Expects pendingScroll to be within half a pixel on entry. The cleanup at the
                    // end of this branch keeps it there between drags.
                    if (!(Math.abs(v.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    v.hasScrolled = true
                    // Sub-pixel drags accumulate here. For example, 0.3f followed by 0.3f reaches
                    // 0.6f, which crosses the 0.5f threshold, and 0.6f then rounds to 1 pixel.
                    v.pendingScroll += pxToDrag
                    // Only whole pixels are applied to the last measure result.
                    if (Math.abs(v.pendingScroll) > 0.5f) {
                        val scrollFloat = v.pendingScroll
                        val scroll = Math.round(scrollFloat)
                        val current = v.measureResultState.value as ScrollMeasureResult
                        val next = current.copyWithScrollDelta(scroll, !v.isLookingAhead)
                        // The shifted result is used only if the main result accepts the delta and
                        // any approach result does too; the approach result is replaced only in
                        // that case. If either returns null, a forced remeasure runs instead.
                        val toFire = if (next != null) {
                            val closest = v.approachMeasureResult
                            if (closest != null) {
                                val alt = closest.copyWithScrollDelta(scroll, true)
                                if (alt != null) {
                                    v.approachMeasureResult = alt
                                    next
                                } else null
                            } else {
                                next
                            }
                        } else null
                        if (toFire != null) {
                            v.applyMeasureResult(toFire, v.isLookingAhead, true)
                            v.placementInvalidator.value = Unit
                            v.notifyScroll(scrollFloat - v.pendingScroll, toFire)
                        } else {
                            v.remeasurement?.forceRemeasure()
                            v.notifyScroll(scrollFloat - v.pendingScroll, v.layoutInfo())
                        }
                    }
                    // Any amount still above half a pixel is taken out of the drag and cleared, so
                    // it is reported back as not applied rather than carried into the next drag.
                    if (!(Math.abs(v.pendingScroll) <= 0.5f)) {
                        pxToDrag -= v.pendingScroll
                        v.pendingScroll = 0.0f
                    }
                }
                return -pxToDrag
            }
            23 -> {
                // A null filter accepts every item.
                val v = captured as ItemFilter?
                return if (v != null) v.test(arg) else true
            }
            24 -> {
                val v = captured as LinkActivity
                val controller = v.g
                // Without a controller nothing is reported. With one, a Canceled result carries
                // the account update derived from it.
                if (controller != null) {
                    val update: LinkAccountUpdate = LinkAccountUpdates.from(controller.h)
                    controller.p(LinkActivityResult.Canceled(linkAccountUpdate = update))
                }
                return Unit
            }
            25 -> {
                val v = captured as com.stripe.android.link.n
                val elementSize = (v.g_2 as ScreenStateSource).snapshot().screen
                return elementSize
            }
            26 -> {
                val v = captured as SheetLaunchContext
                val activity: EmbeddedSheetActivity = v.activity
                val args: EmbeddedActivityArgs = v.args
                // Cancelling finishes the sheet activity with a Cancelled result that carries the
                // customer state and Link account info from the launch args, using PaymentOptions
                // as the mode.
                val cancelledResult = EmbeddedActivityResult.Cancelled(
                    args.customerState,
                    args.linkAccountInfo,
                    EmbeddedLaunchMode.PaymentOptions
                )
                BundleUtils.finishWithResult(activity, cancelledResult)
                return Unit
            }
            27 -> {
                val v = captured as IndexedLookup
                val x = arg as Int
                val bbox = v.itemAt(x)
                return bbox
            }
            28 -> {
                val v = captured as SizeHolder
                return v.then(PaddingElement)
            }
            else -> {
                // Every caseId without its own branch lands here, including negative ones.
                val v = captured as ResultSink
                v.complete(null)
                return Unit
            }
        }
    }
}
