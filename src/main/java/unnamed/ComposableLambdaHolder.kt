/*
 * Routes one two-argument invoke to one of 29 numbered bodies or a fallback, picked by the id
 * fixed at construction, and each body casts the captured value and both arguments to the types it
 * expects. Eighteen bodies are Compose content: they read the composer from the first argument
 * and, where used, changed flags from the second, then either emit UI or skip their group. Eight
 * are plain functions: a length check, phone field entries, char and string searches, a drag
 * position recorder, a scroll launcher, a bank form state rewrite and a wallet state builder.
 * Three handle applied snapshot sets, one touching the recomposer's lock-guarded state, and one is
 * a fold step that checks a flow collector's context and throws on emissions from another
 * coroutine. The holder itself keeps no state besides the id and the captured object.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.model.ConsentUi
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.model.LinkBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import kotlin.jvm.internal.Ref
import kotlin.Unit as UnitValue
import kotlinx.coroutines.Job
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job as JobHandle
import androidx.compose.ui.Modifier as BaseModifier
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import androidx.compose.runtime.Composer as ComposerImplementation
import androidx.compose.runtime.Composer as ComposerScope
import androidx.compose.runtime.Recomposer.State as RecomposerStatus
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.ranges.IntProgression as IntStepRange
import com.stripe.android.uicore.forms.FormFieldEntry as FieldEntry

import kotlin.Pair as ValuePair
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import kotlin.jvm.functions.Function2 as ContentBlock
import kotlin.Result
import unnamed.Failures
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.runtime.snapshots.SnapshotStateObserver as StateObserver
import com.stripe.android.paymentsheet.model.GooglePayButtonType

/**
 * Two-argument function whose body is chosen by [lambdaId]; [captured] holds the value it closes over.
 */
class ComposableLambdaHolder : BinaryFunction {

    /**
     * Selects the branch of invoke; ids 0 to 28 have their own case and every other value falls
     * through to the action-row case.
     */
    @JvmField
    val lambdaId: Int

    /**
     * Object the chosen branch closes over; each branch casts it to its own expected type, so a
     * mismatch between lambdaId and captured fails with ClassCastException on the first call
     * rather than at construction.
     */
    @JvmField
    val captured: Any?

    constructor(captured: Any?, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.captured = captured
    }

    /**
     * Gives the same result as the two-argument constructor; the middle Int is accepted and
     * dropped, so only lambdaId decides the branch.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(captured: Any?, ignored: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Every branch casts o and o1 without checking, so callers must pass the argument types
        // that branch expects; the result is Unit for UI branches and a computed value for the
        // others.
        return when (lambdaId) {
            0 -> {
                val details = captured as ConsumerPaymentDetails.PaymentDetails
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                // The parameters count as changed unless the two low bits of the flags equal 2,
                // and bit 0 is passed on as the flags; when shouldExecute is false the group is
                // skipped with skipToGroupEnd. Example: flags 6 has low bits 2, so
                // parametersChanged is false, while flags 5 has low bits 1, so it is true.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The icon's URL is read only when an icon is present; a null icon passes a
                    // null URL to remoteIcon.
                    val icon = (details as Any as Generic).display.icon
                    PaymentIcons.remoteIcon(icon?.defaultUrl, null, ImageScales.defaultScale, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            1 -> {
                val bankAccount = captured as ConsumerPaymentDetails.BankAccount
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The bank icon code is derived from the captured account first and then
                    // handed to bankIcon.
                    BankIcons.bankIcon(BankIcons.bankIconCode(bankAccount), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            2 -> {
                // Single-argument content: only o is used, and the flags are recomputed from
                // updateChangedFlags(1) instead of read from o1.
                UiComponents.screenSection(
                    captured as ScreenSection,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            // Wallet branch: o is the processing state and o1 the account update; the result is
            // the built wallet state, not Unit.
            3 -> {
                val source = captured as WalletsStateSource
                val processingState = o as WalletsProcessingState
                val value = o1 as LinkAccountUpdate.Value
                val account = value.account
                val metadata = source.metadata
                val shouldShowLinkButton = metadata.shouldShowLinkButton
                // With no account in the update, email and the displayable details below are both
                // null.
                val email = account?.email
                val googlePayReady = metadata.isGooglePayReady
                val apiConfiguration = metadata.apiConfiguration
                // Buttons are enabled exactly while no processing is in progress.
                val buttonsEnabled = !processingState.processing
                val paymentMethodTypes = metadata.supportedPaymentMethodTypes()
                val buttonType = GooglePayButtonType.Pay
                val isSetupIntent = metadata.stripeIntent is SetupIntent
                // useDefaultWalletTypes picks the default list; otherwise only the Link wallet
                // type is offered.
                val walletTypes = if (source.useDefaultWalletTypes) {
                    WalletType.defaultTypes
                } else {
                    listOf(WalletType.Link)
                }
                val displayableDetails = account?.displayablePaymentDetails
                // True only when linkState, its configuration and the flag are all present and the
                // flag is true; any null along the chain gives false.
                val defaultValuesInEce =
                    metadata.linkState?.configuration?.enableDisplayableDefaultValuesInEce == true
                val cardBrandFilter = metadata.cardBrandFilter
                val cardFundingFilter = metadata.cardFundingFilter
                // The brand is resolved from the metadata together with the current account, which
                // may be null.
                val brand = metadata.effectiveLinkBrand(account)
                WalletsStateBuilder.build(
                    shouldShowLinkButton,
                    email,
                    googlePayReady,
                    buttonType,
                    apiConfiguration,
                    buttonsEnabled,
                    paymentMethodTypes,
                    null,
                    NoArgLambda(source, 3),
                    CapturingLambda(6, source, account),
                    isSetupIntent,
                    walletTypes,
                    displayableDetails,
                    defaultValuesInEce,
                    cardFundingFilter,
                    cardBrandFilter,
                    brand,
                    16384,
                )
            }

            4 -> {
                val screen = captured as FormScreen
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    screen.content(paddingSides(BaseModifier, 0.0f, 0.0f, 0.0f, 8.0f), composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            5 -> {
                // Like the other single-argument content cases, o1 is ignored and fresh flags from
                // updateChangedFlags(1) are passed.
                SharedFunctions.paymentSheetContent(
                    captured,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            6 -> {
                SharedFunctions.paymentSheetScreen(
                    captured,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            7 -> {
                // Length check that returns the text paired with its validity.
                val validator = captured as LengthValidator
                val text = o as String
                val minLength = o1 as Int?
                val valid = text.length >= (minLength ?: 0) || validator.allowEmpty && text.length == 0
                ValuePair(text, valid)
            }

            8 -> {
                val phoneField = captured as PhoneFieldSource
                val entry = o as FieldEntry
                // Turns one phone number entry into two form entries: the number under the field's
                // own id and the country under the country id.
                val numberPair = ValuePair(phoneField.fieldId, entry)
                val id = PhoneNumberCountry.id
                // The country entry takes the controller's current value at call time, and the
                // flag passed with it is always true.
                val countryEntry = FieldEntry(phoneField.countryController.currentValue(), true)
                listOf(numberPair, ValuePair(id, countryEntry))
            }

            9 -> {
                // Apply observer for the recomposer: changed objects are queued as invalidations,
                // and any continuation the state change yields is resumed.
                val recomposer = captured as RecomposerCore
                val set = o as Set<*>
                var continuation: Any? = null
                // All reads and writes of invalidations and the recomposer state in this branch
                // happen under stateLock.
                synchronized(recomposer.stateLock) {
                    // Enum order decides: a recomposer in a state ordered before Idle, such as one
                    // shutting down, drops the set without queueing anything or deriving state.
                    if ((recomposer.state.value as RecomposerStatus) >= RecomposerStatus.Idle) {
                        val invalidations = recomposer.invalidations
                        // Fast path over the set's backing scatter set, walking its metadata words
                        // directly; the general loop below handles any other Set.
                        if (set is ScatterSetView) {
                            val backing = set.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // Each metadata Long covers a group of 8 slots; lastIndex is size - 2,
                            // so the final word of metadata is never visited as a group, and an
                            // array of fewer than 2 words means nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    // Skip groups in which every slot is empty or deleted
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // 8 for every group before the last and 7 for the last:
                                        // when groupIndex equals lastIndex the difference 0
                                        // inverts to -1, and its top bit shifted down gives 1.
                                        // Example: with lastIndex 3, group 2 gives inv(-1) = 0 and
                                        // size 8, while group 3 gives size 7.
                                        val groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slotIndex in 0 until groupSize) {
                                            // A byte below 0x80 marks a full slot
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot i of group g lives at elements index g * 8 +
                                                // i.
                                                val element = elements[(groupIndex shl 3) + slotIndex]
                                                // Tracked state objects are queued only if
                                                // isReadIn(1) holds for them; any other object is
                                                // always queued.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            // Moves the next slot's byte into the low 8 bits.
                                            slot = slot shr 8
                                        }
                                        // Only the last group has a size below 8, so this ends the
                                        // scan after it.
                                        if (groupSize != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            // General path with the same filter as the fast path.
                            for (element in set) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // Derived while still holding the lock, so the state and the queued
                        // invalidations are seen together.
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // Resumed after leaving the synchronized block, so the woken work does not start
                // while stateLock is held.
                if (continuation != null) {
                    (continuation as kotlin.coroutines.Continuation<UnitValue>).resumeWith(Result.success(UnitValue))
                }
                UnitValue
            }

            10 -> {
                // Fold step over the emitting coroutine's context: o is the running count and o1
                // the current element, which is compared with the element under the same key in
                // the collector's context.
                val collector = captured as SafeCollectorCore
                var count = o as Int
                val element = o1 as ContextElement
                val key = element.key
                val collectElement = collector.collectContext.get(key)
                // For the Job key identity is not required; the emitting job only has to lead back
                // to the collecting job through scoped coroutines.
                if (key === ContextKeys.jobKey) {
                    val collectJob = collectElement as JobHandle?
                    var job = element as JobHandle?
                    var emissionParent: JobHandle? = null
                    // Walk up past scoped coroutines to the job that really emits
                    while (job != null) {
                        // The walk stops at the collecting job or at the first job that is not a
                        // scoped coroutine; reaching the top of the chain leaves emissionParent
                        // null.
                        if (job === collectJob || !ScopedCoroutine.isScoped(job)) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Any other stopping point means the emission comes from a different
                    // coroutine, which is reported as an IllegalStateException.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the collector has no job, the check can pass only if every job on the
                    // chain is scoped, and then nothing is counted.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch sets the count to Int.MIN_VALUE and later increments keep it
                    // negative, so the final value equals the number of elements only when every
                    // element matched. Example: match, mismatch, match gives Int.MIN_VALUE + 1.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }

            11 -> {
                val paymentMethod = captured as PaymentMethod
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The icon resource is resolved with the Link brand for the captured payment
                    // method.
                    val iconRes = PaymentMethodIcons.iconRes(paymentMethod, LinkBrand.Link, null, 12)
                    val alignment = AlignmentPresets.iconAlignment
                    // The image size comes from IconDimensions, not from the icon resource.
                    val modifier = BaseModifier.width(IconDimensions.width.dp).height(IconDimensions.height.dp)
                    // Null when the method has no card; the possibly null brand is handed to the
                    // semantics block built around the image.
                    val displayBrand = paymentMethod.card?.displayBrand
                    IconImages.iconImage(
                        iconRes,
                        null,
                        alignment,
                        modifier.semantics(false, SemanticsLambda(displayBrand, 10)),
                        composer,
                        432,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            12 -> {
                BottomContents.render(
                    captured as BottomContent,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            13 -> {
                // Scroll-by callback: launches the scroll on the node's coroutine scope and
                // reports true at once, without waiting for the launched block.
                val node = captured as ScrollingNode
                val x = o as Float
                val y = o1 as Float
                SharedFunctions.launch(node.coroutineScope(), null, ScrollByBlock(node, x, y, null), 3)
                true
            }

            14 -> {
                val position = captured as Ref.LongRef
                val change = o as PointerChange
                val offset = o1 as OffsetValue
                // The change is consumed before the position is recorded; the LongRef lets the
                // enclosing code read the latest packed offset after each call.
                change.consume()
                position.element = offset.packedValue
                UnitValue
            }

            15 -> {
                HeaderModel.header(
                    captured as HeaderModel,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            16 -> {
                // Change handler that calls onChanged at most once per applied set, passing the
                // whole set, as soon as one element qualifies.
                val observer: ChangeObserver = captured as ChangeObserverImpl
                val set = o as Set<*>
                if (set is ScatterSetView) {
                    val backing = set.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // Skip groups in which every slot is empty or deleted
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slotIndex in 0 until groupSize) {
                                    // A byte below 0x80 marks a full slot
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(groupIndex shl 3) + slotIndex]
                                        // Same test as the recomposer case but with isReadIn(4);
                                        // the return ends the scan at the first hit.
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            observer.onChanged(set)
                                            return UnitValue
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (groupSize != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return UnitValue
                }
                val iterable = set as Iterable<*>
                // An empty collection returns without notifying.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return UnitValue
                }
                for (element in iterable) {
                    // Tracked objects not read in 4 are skipped; the first other element triggers
                    // the single notification.
                    if (element is TrackedStateObject && !element.isReadIn(4)) {
                        continue
                    }
                    observer.onChanged(set)
                    return UnitValue
                }
                UnitValue
            }

            17 -> {
                val observer = captured as StateObserver
                // The snapshot apply observer: the applied set is queued and, when a drain is due,
                // notifications are sent through the observer's executor.
                observer.notifyChanges(o as Set<Any>, o1 as androidx.compose.runtime.snapshots.Snapshot)
                UnitValue
            }

            18 -> {
                // Finds the next occurrence of any captured char at or after startIndex.
                val chars = captured as CharArray
                val sequence = o as CharSequence
                val startIndex = o1 as Int
                val index = TextSearch.indexOfAny(sequence, chars, startIndex, false)
                // A char match always has length 1, hence the pair (index, 1); null means no
                // match. Example: chars a and b searched in "xxb" from 0 give (2, 1).
                if (index >= 0) ValuePair(index, 1) else null
            }

            19 -> {
                // Finds the next occurrence of any captured string and returns its start and
                // length, or null when nothing matches.
                val strings = captured as List<*>
                val sequence = o as CharSequence
                var startIndex = o1 as Int
                var match: ValuePair<Int, String>? = null
                // A single candidate is handed to TextSearch.indexOf with startIndex as given.
                if (strings.size == 1) {
                    val single = strings.single() as String
                    val index = TextSearch.indexOf(sequence, single, startIndex, 4)
                    if (index >= 0) {
                        match = ValuePair(index, single)
                    }
                } else {
                    // Negative starts are clamped to 0 only on the multi-string path.
                    startIndex = if (startIndex < 0) 0 else startIndex
                    // The range runs up to sequence.length inclusive, so candidates are still
                    // tried at the very end; a start past the end skips the loop and yields null.
                    val range: IntStepRange = IntStepRange.fromClosedRange(startIndex, sequence.length, 1)
                    val step = range.step
                    val last = range.last
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            var found: String? = null
                            // Candidates are tried in list order and the first that matches wins,
                            // even if a later one is longer. Example: ["ab", "abc"] in "xabc"
                            // gives (1, 2).
                            for (candidate in strings) {
                                val text = candidate as String
                                val matches = if (sequence is String) {
                                    // Both comparisons are case-sensitive; a String sequence uses
                                    // String.regionMatches and anything else goes through
                                    // TextSearch.
                                    text.regionMatches(0, sequence, startIndex, text.length)
                                } else {
                                    TextSearch.regionMatches(text, 0, sequence, startIndex, text.length, false)
                                }
                                if (matches) {
                                    found = text
                                    break
                                }
                            }
                            if (found != null) {
                                match = ValuePair(startIndex, found)
                                break
                            }
                            if (startIndex == last) {
                                break
                            }
                            startIndex += step
                        }
                    }
                }
                // Converts the matched string into its length for the returned pair.
                if (match != null) ValuePair(match.first, (match.second as String).length) else null
            }

            20 -> {
                val activity = captured as TapToAddActivity
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // A navigator that was never set surfaces as the same exception an unset
                    // lateinit property would throw.
                    val navigator: TapToAddNavigator = activity.tapToAddNavigator
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property tapToAddNavigator has not been initialized"
                        )
                    val screen = ComposeStates.collectAsState(navigator.screen, composer, 0).value as TapToAddScreen
                    // The callback is cached in the composition and rebuilt only when a different
                    // activity instance is passed or nothing has been remembered yet.
                    val changed = composer.changedInstance(activity)
                    var callback = composer.rememberedValue()
                    if (changed || callback === ComposerImplementation.Empty) {
                        callback = ActivityLambda(activity, 24)
                        composer.updateRememberedValue(callback)
                    }
                    TapToAddLayout.layout(screen, callback as (Any?) -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            // The screen draws itself, and the flags come from updateChangedFlags(7) rather than 1
            // as in the other single-argument cases.
            21 -> {
                (captured as TapToAddScreen).content(o as ComposerScope, ComposeFlags.updateChangedFlags(7))
                UnitValue
            }

            // This case and the next return whatever the content call returns instead of Unit, and
            // both ignore o1.
            22 -> {
                TextActions.classificationContent(captured as TextClassification, o as ComposerScope)
            }

            23 -> {
                TextActions.remoteActionContent(captured as RemoteAction, o as ComposerScope)
            }

            // Runs the captured content block with the composer and fresh flags, ignoring o1.
            24 -> {
                (captured as ContentBlock<Any?, Any?, Any?>).invoke(o as ComposerScope, ComposeFlags.updateChangedFlags(1))
                UnitValue
            }

            25 -> {
                // Rewrites the mandate text on a linked bank account; o1 is the Boolean passed
                // through to formHelper.i.
                val formHelper = captured as com.stripe.android.paymentsheet.paymentdatacollection.ach.f
                val state = o as BankFormScreenState
                val booleanValue = o1 as Boolean
                val linkedBankAccount = state.linkedBankAccount
                var string: ResolvableString? = null
                if (linkedBankAccount != null) {
                    string = formHelper.i(linkedBankAccount.isVerifyingWithMicrodeposits, booleanValue)
                }
                // The state is copied only when both a linked account and a text exist; otherwise
                // the same state instance is returned unchanged.
                if (linkedBankAccount != null && string != null) {
                    state.copy(linkedBankAccount = linkedBankAccount.copy(mandateText = string))
                } else {
                    state
                }
            }

            26 -> {
                Footers.footer(
                    captured as FooterModel,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            27 -> {
                val iconSpec = captured as IconSpec
                val composer = o as ComposerImplementation
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    ComposeFlags.icon(iconSpec, 16, composer, 48, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                UnitValue
            }

            28 -> {
                ConsentSections.section(
                    captured as ConsentUi.ConsentSection,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }

            else -> {
                // Fallback for every lambdaId not listed above; a captured value that is not an
                // ActionRowModel fails here with ClassCastException.
                ComposeStates.actionRow(
                    captured as ActionRowModel,
                    o as ComposerScope,
                    ComposeFlags.updateChangedFlags(1),
                )
                UnitValue
            }
        }
    }
}
