/*
 * Adapts one Kotlin flow collector to many different call sites. Each instance holds a target
 * object and a caseIndex, and emit picks its branch from caseIndex alone. That branch casts the
 * target to one particular owner and the emitted value to the type that owner's flow produces, so
 * an instance only works with the flow it was built for; any other pairing fails with a
 * ClassCastException. Most branches do one of three things: finish an activity with a result
 * bundle, replace a state value through a compare-and-set loop, or hand the value on to a
 * callback, view or list.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.FlagHolder as Flag
import unnamed.RefreshStep as SuspendStep
import androidx.compose.foundation.interaction.Interaction as ActionEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressRelease
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import kotlinx.coroutines.flow.internal.AbortFlowException as FlowAbortedException
import kotlin.coroutines.CoroutineContext as DispatcherContext
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.stripe.android.attestation.AttestationActivity
import com.stripe.android.attestation.AttestationActivityResult
import com.stripe.android.challenge.passive.PassiveChallengeActivity
import com.stripe.android.challenge.passive.PassiveChallengeActivityResult
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerCompleted
import com.stripe.android.common.nfcscan.ui.NfcCoilScaleState
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.link.ui.inline.UserInput
import com.stripe.android.link.ui.inline.a
import com.stripe.android.model.AccountRange
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import unnamed.AutocompleteNavigator as AddressElementNavigator
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.model.l
import com.stripe.android.paymentsheet.paymentdatacollection.ach.f
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlin.jvm.internal.Ref
import kotlin.Pair as KeyValuePair
import kotlinx.coroutines.flow.FlowCollector as Collector
import com.stripe.android.ui.core.elements.CardNumberController

class CollectorAdapter(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Collector<Any?> {

    /**
     * Runs once per emitted value. It keeps no state of its own between calls, so ordering depends
     * only on the upstream flow and the target object.
     */
    override suspend fun emit(value: Any?) {
        // There is no check that caseIndex is in range: any value not matched below, including
        // negative ones, falls to the else branch and is treated as an alpha update.
        when (caseIndex) {
            0 -> {
                val state = target as ActionState
                // The helper is only called on API level 34 and above; on older devices this
                // branch does nothing with the emitted value.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.attach((state.secondary as Lazy<*>).value, state.primary as View)
                }
            }

            1 -> {
                val result = value as AttestationActivityResult
                val activity = target as AttestationActivity
                // The emitted result travels back to the caller under a single bundle key, so the
                // receiving contract must read that same key string.
                val bundle = BundleHelpers.bundleOf(
                    KeyValuePair(
                        "com.stripe.android.attestation.AttestationActivityContract.extra_result",
                        result
                    )
                )
                // The result code is passed as is, and finish follows immediately, so each result
                // ends the activity.
                activity.setResult(4851, Intent().putExtras(bundle))
                activity.finish()
            }

            2 -> {
                // Only the text length matters here: an empty string clears the trailing icon, and
                // any other text shows the icon.
                val length = (value as String).length
                val viewModel = target as BankViewModel
                val controller = viewModel.textController
                if (length == 0) {
                    val iconState = controller.trailingIcon as FlowStateImpl
                    // The loop retries until compareAndSet succeeds against the value just read.
                    // The new value (null) does not depend on that value, so the loop only makes
                    // sure the write lands.
                    do {
                        val current = iconState.value
                    } while (!iconState.compareAndSet(current, null))
                } else {
                    val iconState = controller.trailingIcon as FlowStateImpl
                    // Same retry loop as the empty case, but it installs a fresh TrailingIconSpec
                    // whose action is IndexedAction(viewModel, 6), bound to this view model.
                    do {
                        val current = iconState.value
                    } while (!iconState.compareAndSet(
                            current,
                            TrailingIconSpec(2131231209, 2, IndexedAction(viewModel, 6), true)
                        )
                    )
                }
            }

            3 -> {
                val booleanValue = value as Boolean
                (target as CardInputWidget).cardBrandView.isCbcEligible = booleanValue
            }

            4 -> {
                val activity = target as CollectBankAccountActivity
                // A result of either subtype other than these two is ignored, because the when has
                // no else branch.
                when (val result = value as BankAccountResult) {
                    is OpenConnectionsSheet -> {
                        // Opens the connections sheet with the session secret, publishable key and
                        // account id carried by the result, plus its session context.
                        activity.financialConnectionsLauncher.present(
                            FinancialConnectionsSheetConfiguration(
                                result.sessionClientSecret,
                                result.publishableKey,
                                result.stripeAccountId
                            ),
                            result.sessionContext
                        )
                    }

                    is FinishWithResult -> {
                        // -1 is Activity.RESULT_OK. The collect result is wrapped in the
                        // contract's Result type so the launching side can read it back from the
                        // bundle.
                        activity.setResult(
                            -1,
                            Intent().putExtras(CollectBankAccountContract.Result(result.collectResult).toBundle())
                        )
                        activity.finish()
                    }
                }
            }

            5 -> {
                val event = value as ActionEvent
                val events = target as SnapshotStateList<Any?>
                // Keeps the list equal to the set of interactions that are still active. A start
                // event is added, and the matching end or cancel removes the start event it refers
                // to. For example, a Press followed by its Release leaves the list as it was
                // before. An end whose start was never added removes nothing.
                when (event) {
                    is HoverEnter -> events.add(event)
                    is HoverExit -> events.remove(event.enter)
                    is FocusGained -> events.add(event)
                    is FocusLost -> events.remove(event.focus)
                    is PressStart -> events.add(event)
                    is PressRelease -> events.remove(event.press)
                    is PressCancel -> events.remove(event.press)
                }
            }

            6 -> {
                val result = value as BrandResult
                val controller = target as CardNumberController
                // Only the first account range sets the PAN length. An empty list leaves the
                // length state as it was, but brand choices are still submitted below.
                val range = (result.accountRanges as List<*>).firstOrNull() as AccountRange?
                if (range != null) {
                    controller.panLengthState.updateState(null, range.panLength)
                }
                val brands = (result.candidateRanges as Iterable<*>).map { (it as AccountRange).brand }
                // toSet drops duplicate brands while keeping first-seen order, so two ranges of
                // the same brand yield one choice.
                controller.brandChoices.submit(brands.toSet().toList())
            }

            7 -> {
                val shouldShow = value as Boolean
                val state = (target as FeaturedRowViewModelBridge).state
                // The new state is a copy of the one read, so compareAndSet fails and the loop
                // repeats if another writer changed the state in between. The stored flag is the
                // inverse of the emitted value.
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        FeaturedRowState.copy(current as FeaturedRowState, null, !shouldShow, 3)
                    )
                )
            }

            8 -> {
                val selection = value as PaymentSelection?
                val collector = target as FormParameterCollector
                // The callback sees every selection, including null, before any completion
                // reporting happens.
                collector.onSelectionChanged.invoke(selection)
                var code: String? = null
                if (selection != null) {
                    code = l.b(selection)
                }
                val savedState = collector.savedState
                // Completion is reported only when the selection yields a code, the form type for
                // that code is FILLED, and the saved-state entry under
                // "previously_completed_payment_form" differs from that code.
                if (code != null &&
                    collector.formTypes.typeFor(code) == FormKind.FILLED &&
                    savedState.get("previously_completed_payment_form") as String? != code
                ) {
                    (collector.eventReporter as FormEventReporter).onFormCompleted(code)
                    savedState.set(code, "previously_completed_payment_form")
                }
            }

            9 -> {
                // Non-empty lists are ignored entirely.
                if ((value as List<*>).isEmpty()) {
                    val watcher = target as EmptyListWatcher
                    // getAndSet makes the callback fire at most once per watcher, even if several
                    // empty lists are emitted or emits overlap.
                    if (!watcher.notified.getAndSet(true)) {
                        watcher.onResult.invoke(false)
                    }
                }
            }

            10 -> {
                val refresher = target as BackgroundRefresher
                // The RefreshStep with index 5 runs in the refresher's dispatcher context, and the
                // emitted value itself is not used.
                CoroutineHelpers.withContext(
                    refresher.dispatcher as DispatcherContext,
                    SuspendStep(5, refresher, null)
                )
            }

            11 -> {
                val activity = target as FinancialConnectionsSheetLiteActivity
                // Each event either loads a URL in the embedded web view, finishes with RESULT_OK
                // and the result bundle, or opens the URL in an external browser tab.
                when (val event = value as ConfirmEvent) {
                    is LoadUrl -> activity.webView.loadUrl(event.url)

                    is Finish -> {
                        activity.setResult(-1, Intent().putExtras(event.result.toBundle()))
                        activity.finish()
                    }

                    is OpenBrowser -> {
                        try {
                            // The builder's intent is edited directly so that the title-visibility
                            // and disable-star extras are part of the intent that build returns.
                            val builder = TabsIntentBuilder()
                            val builderIntent = builder.intent
                            builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                            builder.configureDefaults()
                            builderIntent.putExtra(
                                "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
                                true
                            )
                            val tabsIntent = builder.build()
                            val intent = tabsIntent.intent as Intent
                            // The intent is pinned to a custom-tabs package only when one is
                            // found; otherwise Android resolves the view intent normally.
                            val packageName = CustomTabsPackages.findPackage(activity)
                            if (packageName != null) {
                                intent.setPackage(packageName)
                            }
                            intent.setData(Uri.parse(event.url))
                            // Passes the tab's start animation bundle, which may be null, as the
                            // activity options.
                            activity.startActivity(intent, tabsIntent.startAnimationBundle as Bundle?)
                        } catch (e: ActivityNotFoundException) {
                            // If no activity can open the link, or the launch is refused, the
                            // activity finishes without setting a result here.
                            activity.finish()
                        } catch (e: SecurityException) {
                            activity.finish()
                        }
                    }
                }
            }

            12 -> {
                val holder = target as CoroutineHolder
                // A null value is sent as FlowSymbols.NULL_VALUE instead of null, so the channel
                // side receives a non-null marker for it.
                holder.channel.send(value ?: FlowSymbols.NULL_VALUE)
            }

            13 -> {
                // Keeps the first value and stops the collection.
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so the code that catches it
                // can tell this abort apart from others.
                throw FlowAbortedException(this)
            }

            14 -> {
                val input = value as String?
                val holder = target as FormHolder?
                var formatted: String? = null
                if (holder != null) {
                    val controller = holder.controller
                    if (controller != null) {
                        // Filters the controller's current text through the formatter's pattern.
                        // Formatted stays null when the holder or the controller is missing.
                        formatted = StringUtils.filterWith(
                            controller.textState.value as String,
                            (controller.formatter.current.invoke() as FormatSpec).pattern()
                        )
                    }
                }
                // The input goes to the sink only when filtering leaves nothing (null or blank).
                // Text that already produces formatted characters is not forwarded again.
                if ((formatted == null || StringUtils.isBlank(formatted)) && holder != null) {
                    val controller = holder.controller
                    if (controller != null) {
                        val sink = controller.inputSink
                        if (sink != null) {
                            sink.onValueChange(input)
                        }
                    }
                }
            }

            15 -> {
                // Null results are skipped, so the activity only handles non-null Google Pay
                // results.
                val result = value as GooglePayLauncher.Result?
                if (result != null) {
                    (target as GooglePayLauncherActivity).m(result)
                }
            }

            16 -> {
                // Same null filter as the previous branch, for payment-method launcher results.
                val result = value as GooglePayPaymentMethodLauncher.Result?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).m(result)
                }
            }

            17 -> {
                val input = value as UserInput
                val state = (target as a).n
                // Stores the emitted user input into a copy of the current inline-signup state and
                // retries until compareAndSet wins.
                do {
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        InlineSignupState.copy(current as InlineSignupState, input, false, false, null, 8190)
                    )
                )
            }

            18 -> {
                val event = value as AddressElementNavigator.AutocompleteEvent?
                val navigator = target as AddressNavigator
                val state = navigator.addressDetails
                // Builds the new details from the current ones, replacing only the address. If the
                // event has no address, or is null, the current address is kept.
                val current = state.value as AddressDetails?
                val address = event?.address
                val details = AddressDetails(
                    current?.name,
                    address ?: current?.address,
                    current?.phoneNumber,
                    current?.isCheckboxSelected
                )
                // The field map is built from the merged details, so either navigation target
                // receives the values that are about to be emitted.
                val fieldValues = AddressFieldMapper.toFieldValues(details, null)
                when (event) {
                    is AddressElementNavigator.AutocompleteEvent.OnEnterManually ->
                        navigator.onNavigate?.invoke(EnterManually(fieldValues))

                    is AddressElementNavigator.AutocompleteEvent.OnBack ->
                        navigator.onNavigate?.invoke(NavigateBack(fieldValues))

                    // A null event causes no navigation, but the merged details are still emitted
                    // below.
                    null -> {}
                }
                // Emission happens after any navigation callback has run.
                state.emit(details)
            }

            19 -> {
                (target as Flag).value = false
            }

            20 -> {
                val scale = (value as Number).toFloat()
                val state = (target as NfcCoilScaleHolder).scaleState
                // Only the scale changes; the other fields of the current NfcCoilScaleState are
                // copied over.
                state.value = (state.value as NfcCoilScaleState).copy(scale)
            }

            21 -> {
                val result = value as PassiveChallengeActivityResult
                val activity = target as PassiveChallengeActivity
                val bundle = BundleHelpers.bundleOf(
                    KeyValuePair(
                        "com.stripe.android.challenge.PassiveChallengeActivityContract.extra_result",
                        result
                    )
                )
                // Mirrors the attestation branch with its own bundle key and result code: set the
                // result, then finish.
                activity.setResult(4638, Intent().putExtras(bundle))
                activity.finish()
            }

            22 -> {
                val completed = value as PassiveChallengeWarmerCompleted
                val activity = target as PassiveChallengeWarmerActivity
                val bundle = BundleHelpers.bundleOf(
                    KeyValuePair(
                        "com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result",
                        completed
                    )
                )
                // Same pattern for the warmer activity, which finishes once the warm-up-completed
                // value arrives.
                activity.setResult(4639, Intent().putExtras(bundle))
                activity.finish()
            }

            23 -> {
                // Only true hides the view; false leaves its visibility unchanged.
                if (value as Boolean) {
                    (target as PaymentAuthWebViewActivity).o().c.visibility = View.GONE
                }
            }

            24 -> {
                // Null results are ignored; non-null ones go to the confirmation activity's
                // handler.
                val result = value as InternalPaymentResult?
                if (result != null) {
                    (target as PaymentLauncherConfirmationActivity).m(result)
                }
            }

            25 -> {
                val event = value as ScreenEvent
                (target as Function1<ScreenEvent, *>).invoke(event)
            }

            26 -> {
                val dateMillis = (value as MessageUiState).dateMillis
                val state = (target as FormViewModel).uiState
                do {
                    // Copies the current form state with the message's dateMillis and retries
                    // until compareAndSet succeeds against the value read.
                    val current = state.value
                } while (!state.compareAndSet(
                        current,
                        FormUiState.copy(current as FormUiState, dateMillis, null, false, 14)
                    )
                )
            }

            27 -> {
                val text = value as String?
                if (text != null) {
                    (target as f).u.j.s(text)
                }
            }

            28 -> {
                val text = value as String?
                if (text != null) {
                    (target as SuspendHolder).onTextChanged(text)
                }
            }

            else -> {
                // Any numeric value is converted to Float before the animation is updated.
                val alpha = (value as Number).toFloat()
                (target as AlphaContext).animation.update(alpha)
            }
        }
    }
}
