/*
 * One function-reference class stands in for many one-argument callbacks, and the integer kind
 * fixed at construction picks the behaviour. Each constructor passes arity, receiver and
 * reflective owner, name and signature to FunctionReferenceImpl; the two-argument constructor
 * looks these up by kind in the companion. invoke casts the receiver and the argument to the types
 * that kind expects. It then calls one method on the receiver, updates the receiver's state, or
 * launches a coroutine in the receiver's scope. A receiver or argument of the wrong type for the
 * kind fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import com.stripe.android.model.CardBrand as CardBrandType
import unnamed.sheetTask as ScopedTask
import unnamed.ScannedCardResult as ScannedCard
import unnamed.DisplayableSavedPaymentMethod as SavedPaymentMethodEntry
import com.stripe.android.link.ui.inline.InlineSignupViewState as SelectionEvent
import com.stripe.android.customersheet.CustomerSheetController
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel as SelectionViewModel
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.view.CardInputWidget
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlin.Unit
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler as ConfirmationHandler

class FunctionAdapter : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch of invoke; any kind outside 0 to 28 falls to the else branch, which calls
     * createFormArguments.
     */
    val kind: Int

    /**
     * Reflective metadata comes from ownerFor, nameFor and signatureFor; kinds those don't list
     * get the onPredictionSelected metadata on ConfirmationRequest.
     */
    constructor(receiver: Any?, kind: Int) : super(1, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0) {
        this.kind = kind
    }

    /**
     * Bound reference to updateSelection on the view model, always dispatched as kind 5.
     */
    constructor(receiver: SelectionViewModel) : super(
        1,
        receiver,
        SelectionViewModel::class.java,
        "updateSelection",
        "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V",
        0
    ) {
        kind = 5
    }

    /**
     * Takes all reference metadata directly, so the kind and the reflective description are set
     * independently of each other.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Enabling only calls onEnabled. Disabling first launches a task for each active
                // interaction and for the current one, but only when an interaction source exists,
                // then clears both and calls onDisabled.
                val enabled = p1 as Boolean
                val receiver = this.receiver as InteractionNode
                val interactions = receiver.activeInteractions
                if (enabled) {
                    receiver.onEnabled()
                } else {
                    if (receiver.interactionSource != null) {
                        // Walks the occupied slots of the set, eight metadata bytes per group
                        val elements = interactions.elements
                        val metadata = interactions.metadata
                        // lastGroup is metadata.size - 2, so a metadata array holding a single
                        // long yields -1 and the whole walk is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Every group before the last visits 8 slots and the last
                                    // group visits 7, because (group - lastGroup).inv() ushr 31 is
                                    // 1 only when group equals lastGroup; for example group 3 with
                                    // lastGroup 3 gives 8 - 1 = 7, while group 1 gives 8 - 0 = 8.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The low byte holds the current slot's metadata and a
                                        // value below 128 marks the slot occupied; the shift at
                                        // the end of the loop brings the next slot's byte down.
                                        if ((slots and 0xffL) < 128L) {
                                            // The slot index is group * 8 + slot, so group 2, slot
                                            // 3 reads elements[19].
                                            val interaction = elements[(group shl 3) + slot] as ActiveInteraction
                                            receiver.nodeScope().launch(block = InteractionTask(receiver, interaction, null, 0))
                                        }
                                        slots = slots shr 8
                                    }
                                    // Fewer than 8 slots means this was the last group, so the
                                    // walk ends here.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // The current interaction gets its own task with final argument 1, unlike
                        // the 0 passed for members of the set.
                        val current = receiver.currentInteraction
                        if (current != null) {
                            receiver.nodeScope().launch(block = InteractionTask(receiver, current, null, 1))
                        }
                    }
                    // Clearing happens whether or not an interaction source exists, so the set and
                    // the current interaction are always empty after disabling.
                    interactions.clear()
                    receiver.currentInteraction = null
                    receiver.onDisabled()
                }
                Unit
            }
            1 -> {
                val text = p1 as String
                val receiver = this.receiver as ConfirmationRequest
                // Posts the selected text to the owner's predictionEvents and changes no other
                // state.
                receiver.owner.predictionEvents.post(text)
                Unit
            }
            2 -> {
                val event = p1 as SheetEvent
                val receiver = this.receiver as PaymentSheetRequest
                // Kinds 2 and 3 behave identically: both launch ScopedTask kind 9 in the
                // receiver's view model scope and return without waiting for it.
                ViewModelScopes.of(receiver).launch(block = ScopedTask(receiver, event, null, 9))
                Unit
            }
            3 -> {
                val event = p1 as SheetEvent
                val receiver = this.receiver as PaymentSheetRequest
                ViewModelScopes.of(receiver).launch(block = ScopedTask(receiver, event, null, 9))
                Unit
            }
            4 -> {
                (this.receiver as AddressHandler).onAddressInput(p1 as AddressInput)
                Unit
            }
            5 -> {
                (this.receiver as SelectionViewModel).updateSelection(p1 as PaymentSelection?)
                Unit
            }
            6 -> {
                (this.receiver as SelectionViewModel).updateSelection(p1 as PaymentSelection?)
                Unit
            }
            7 -> {
                val result = p1 as CardScanResult
                val receiver = this.receiver as CardEntryHandler
                val fields = receiver.controller.fields
                val expiryField = fields.expiryField
                val numberField = fields.numberField
                val cvcField = fields.cvcField
                // A ScannedCard fills number and expiry, clears the CVC, shows a scan prompt and
                // moves focus. Any other result only fills the number, fills the expiry when it is
                // valid, and clears the CVC.
                if (result is ScannedCard) {
                    val scanPrompt = fields.scanPrompt
                    val expYear = result.expYear
                    val expMonth = result.expMonth
                    val cardNumber = result.cardNumber
                    val expiryText = CardFields.formatExpiry(expMonth, expYear)
                    scanPrompt.value = ScanPrompt(ScanPromptContent(cardNumber, expiryText, FieldsAction(fields, 10)))
                    numberField.input.updateText(cardNumber)
                    // Expiry is a zero-padded month followed by a two-digit year: month 7 with
                    // year 45 or 145 gives 0745.
                    expiryField.input.updateText(String.format("%02d%02d", expMonth, expYear % 100))
                    cvcField.controller.setRawValue("")
                    var optionalField = fields.optionalField
                    // Focus goes to the optional field only when it exists and its text is blank;
                    // otherwise the CVC field requests focus.
                    if (optionalField == null || !TextChecks.isBlank(optionalField.controller.text.invoke())) {
                        optionalField = null
                    }
                    if (optionalField != null) {
                        optionalField.focusRequested.value = true
                    } else {
                        cvcField.controller.focusRequested.value = true
                    }
                } else {
                    numberField.input.updateText(result.number())
                    val expiryMonth = result.expiryMonth()
                    val expiryYear = result.expiryYear()
                    // An expiry that is missing or fails ExpiryDates.isValid is written as an
                    // empty string.
                    val expiryText =
                        if (expiryMonth != null && expiryYear != null && ExpiryDates.isValid(expiryMonth, expiryYear)) {
                            String.format("%02d%02d", expiryMonth, expiryYear % 100)
                        } else {
                            ""
                        }
                    expiryField.input.updateText(expiryText)
                    cvcField.controller.setRawValue("")
                }
                Unit
            }
            8 -> {
                val brands = p1 as List<CardBrandType>
                val receiver = this.receiver as CardInputWidget
                val brandView = receiver.cardBrandView
                val brand = brandView.brand
                brandView.possibleBrands = brands
                // A current brand that is not in the new list is reset to Unknown before the
                // list's first brand is applied; an empty list leaves Unknown.
                if (!brands.contains(brand)) {
                    brandView.brand = CardBrandType.Unknown
                }
                // The PAN text state is recomputed from the number field's current PAN length.
                receiver.panTextState = CardInputWidget.forPanLength(receiver.numberEditText.panLength)
                val firstBrand = brands.firstOrNull()
                receiver.updateBrand(firstBrand ?: CardBrandType.Unknown)
                Unit
            }
            9 -> {
                val checked = p1 as Boolean
                val receiver = this.receiver as ToggleState
                // The touched flag only ever goes from false to true here, and it is set before
                // the checked value is published.
                if (!receiver.touched) {
                    receiver.touched = true
                }
                receiver.checked.value = checked
                Unit
            }
            10 -> {
                val result = p1 as FinancialConnectionsSheetInstantDebitsResult
                val receiver = this.receiver as ConnectionsViewModel
                // Kinds 10 and 11 reset key_has_launched to false in saved state before launching
                // the task that handles the result.
                receiver.savedState.set(false, "key_has_launched")
                ViewModelScopes.of(receiver).launch(block = InstantDebitsResultTask(result, receiver, null))
                Unit
            }
            11 -> {
                val result = p1 as FinancialConnectionsSheetResult
                val receiver = this.receiver as ConnectionsViewModel
                receiver.savedState.set(false, "key_has_launched")
                ViewModelScopes.of(receiver).launch(block = ConnectionsResultTask(result, receiver, null))
                Unit
            }
            12 -> {
                (this.receiver as CustomerSheetController).handleEvent(p1 as CustomerSheetEvent)
                Unit
            }
            13 -> {
                val text = p1 as String?
                val receiver = this.receiver as CustomerSheetController
                if (text != null) {
                    receiver.dependencies.value
                }
                Deferreds.completed(null)
            }
            14 -> {
                (this.receiver as EditCardHandler).onEvent(p1 as EditCardEvent)
                Unit
            }
            15 -> {
                val text = p1 as String
                val state = (this.receiver as CvcViewModel).state
                // A compare-and-set retry loop re-reads the state until its update lands, so a
                // concurrent change is not lost. Text longer than the brand's maxLength keeps the
                // old CVC: with maxLength 3 the input 1234 is ignored, although the unchanged copy
                // is still written.
                while (true) {
                    val current = state.value
                    var cvc = current.cvc
                    val brand = cvc.brand
                    if (text.length <= brand.maxLength()) {
                        cvc = CvcInput(text, brand)
                    }
                    if (state.compareAndSet(current, current.copy(cvc = cvc))) {
                        break
                    }
                }
                Unit
            }
            // Kinds 16 and 17 return the receiver's result instead of Unit; the else branch
            // repeats kind 17.
            16 -> (this.receiver as ActionChannel).formElementsForCode(p1 as String)
            17 -> (this.receiver as ActionChannel).createFormArguments(p1 as String)
            18 -> {
                (this.receiver as FieldInteractionReporter).reportFieldInteraction(p1 as String)
                Unit
            }
            19 -> {
                (this.receiver as AnalyticsReporter).onSelectPaymentMethod(p1 as String)
                Unit
            }
            20 -> {
                val result = p1 as ActionResult
                val receiver = this.receiver as ConfirmationHandler
                // A launched action drops the AwaitingConfirmationResult saved key and continues
                // in ScopedTask kind 26. Finished actions map to a confirmation result that goes
                // straight to onResult.
                if (result is ActionLaunched) {
                    receiver.savedState.remove("AwaitingConfirmationResult")
                    receiver.scope.launch(block = ScopedTask(receiver, result, null, 26))
                } else {
                    // Succeeded, failed and canceled results copy their fields into the matching
                    // confirmation result; any other subtype throws NoWhenBranchMatchedException.
                    val confirmationResult = when (result) {
                        is ActionSucceeded -> ConfirmationSucceeded(result.intent, result.confirmationType, result.completed)
                        is ActionFailed -> ConfirmationFailed(result.cause, result.message, result.type)
                        is ActionCanceled -> ConfirmationCanceled(result.action)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    receiver.onResult(confirmationResult)
                }
                Unit
            }
            21 -> {
                (this.receiver as SavedPaymentMethodUpdater).updatePaymentMethod(p1 as SavedPaymentMethodEntry)
                Unit
            }
            22 -> {
                (this.receiver as InlineSignupHandler).listener.onStateChanged(p1 as SelectionEvent?)
                Unit
            }
            23 -> {
                (this.receiver as SelectionViewModel).updateSelection(p1 as PaymentSelection?)
                Unit
            }
            // Several kinds share a target: 19 and 24 both call onSelectPaymentMethod, 18 and 27
            // both call reportFieldInteraction, and 21 and 26 both call updatePaymentMethod.
            24 -> {
                (this.receiver as AnalyticsReporter).onSelectPaymentMethod(p1 as String)
                Unit
            }
            25 -> {
                (this.receiver as AnalyticsReporter).onPaymentMethodFormShown(p1 as String)
                Unit
            }
            26 -> {
                (this.receiver as SavedPaymentMethodUpdater).updatePaymentMethod(p1 as SavedPaymentMethodEntry)
                Unit
            }
            27 -> {
                (this.receiver as FieldInteractionReporter).reportFieldInteraction(p1 as String)
                Unit
            }
            28 -> {
                (this.receiver as SelectionHandler).onSelection(p1 as PaymentSelection?)
                Unit
            }
            else -> (this.receiver as ActionChannel).createFormArguments(p1 as String)
        }
    }

    // Owner, name and signature of the referenced function for each kind
    private companion object {
        /**
         * Only the (receiver, kind) constructor consults these lookups, and they describe the
         * reference for reflection without affecting which branch invoke takes. Kinds 6, 18, 19,
         * 21, 22, 24, 25 and 27 have their own entries; every other kind shares the
         * onPredictionSelected entry.
         */
        fun ownerFor(kind: Int): Class<*> = when (kind) {
            6 -> SelectionViewModel::class.java
            18 -> FieldInteractionReporter::class.java
            19 -> AnalyticsReporter::class.java
            21 -> SavedPaymentMethodUpdater::class.java
            22 -> InlineSignupHandler::class.java
            24 -> AnalyticsReporter::class.java
            25 -> AnalyticsReporter::class.java
            27 -> FieldInteractionReporter::class.java
            else -> ConfirmationRequest::class.java
        }

        fun nameFor(kind: Int): String = when (kind) {
            6 -> "updateSelection"
            18 -> "reportFieldInteraction"
            19 -> "onSelectPaymentMethod"
            21 -> "updatePaymentMethod"
            22 -> "onStateUpdated"
            24 -> "onSelectPaymentMethod"
            25 -> "onPaymentMethodFormShown"
            27 -> "reportFieldInteraction"
            else -> "onPredictionSelected"
        }

        /**
         * Signatures use JVM descriptor syntax: the parameter type goes in parentheses and V marks
         * a void return.
         */
        fun signatureFor(kind: Int): String = when (kind) {
            6 -> "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V"
            18 -> "reportFieldInteraction(Ljava/lang/String;)V"
            19 -> "onSelectPaymentMethod(Ljava/lang/String;)V"
            21 -> "updatePaymentMethod(Lcom/stripe/android/paymentsheet/DisplayableSavedPaymentMethod;)V"
            22 -> "onStateUpdated(Lcom/stripe/android/link/ui/inline/InlineSignupViewState;)V"
            24 -> "onSelectPaymentMethod(Ljava/lang/String;)V"
            25 -> "onPaymentMethodFormShown(Ljava/lang/String;)V"
            27 -> "reportFieldInteraction(Ljava/lang/String;)V"
            else -> "onPredictionSelected(Ljava/lang/String;)V"
        }
    }
}
