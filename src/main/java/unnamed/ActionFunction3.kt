/*
 * Routes one no-argument callback to one of 29 receiver actions plus a fallback, choosing by an
 * integer kind fixed at construction. Most branches cast the bound receiver and then do one of
 * three things: call a single method, update a state holder with a compareAndSet retry loop, or
 * start a coroutine in the receiver's view-model scope. The companion derives the owner class,
 * member name and JVM signature that the constructor hands to FunctionReferenceImpl, using the
 * same kind. invoke returns Unit for every kind, and a receiver of the wrong type for its kind
 * fails the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.bankaccount.CollectBankAccountConfiguration
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import com.stripe.android.ui.core.Amount
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit as UnitResult
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel as BackPressHandler
import unnamed.DefaultDurationProvider as EventReporter
import unnamed.DefaultDurationProvider

// Bound no-argument function reference; kind selects the target member.
class ActionFunction3 : FunctionReferenceImpl, Invocable {
    /**
     * Set once at construction. It picks the branch in invoke and, through the companion, the
     * reflective owner, name and signature.
     */
    @JvmField
    val kind: Int

    /**
     * Builds a zero-arity reference from kind alone, so callers pass only the receiver and kind;
     * arity 0 matches the no-argument invoke.
     */
    constructor(receiver: Any?, kind: Int) : super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Takes every FunctionReferenceImpl argument explicitly, so the reflective metadata can differ
     * from what the companion would derive for kind.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Runs the branch for kind against the bound receiver; a receiver that is not the type that
     * branch casts to throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (this.receiver as ActionReceiver).onAction()
            1 -> (this.receiver as PrimaryButtonHandler).onPrimaryButtonDisabledClick()
            2 -> {
                val receiver = this.receiver as ChallengeScreenModel
                val reporter = receiver.eventReporter
                val captchaVendorName = receiver.challengeArgs.captchaVendorName
                // Ends the timer keyed by IntentConfirmationChallenge and converts the elapsed
                // result into the value carried by the start event, which also names the captcha
                // vendor.
                val duration = (reporter.durationProvider as DefaultDurationProvider).end(DurationKey.IntentConfirmationChallenge)
                reporter.fireEvent(ChallengeStartEvent(EventReporter.toDurationValue(duration), captchaVendorName, 0))
                // Hands the rest of the challenge to a coroutine started in the receiver's scope,
                // so invoke does not wait for that work.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(receiver),
                    null,
                    com.stripe.android.challenge.confirmation.e(receiver, null),
                    3
                )
            }
            3 -> {
                val receiver = this.receiver as com.stripe.android.link.ui.inline.a
                val signupState = receiver.n
                // Retries until compareAndSet stores a copy built from the value just read, so a
                // concurrent update is not overwritten; here the copy flips isExpanded.
                do {
                    val value = signupState.value
                    val current = value as InlineSignupState
                } while (!signupState.compareAndSet(value, InlineSignupState.copy(current, null, !current.isExpanded, false, null, 3583)))
                // Reports the expanded event at most once per receiver: A latches true the first
                // time the state is seen expanded, so collapsing and expanding again sends nothing
                // more.
                if ((signupState.value as InlineSignupState).isExpanded && !receiver.A) {
                    receiver.A = true
                    receiver.j.report(LinkEventType.InlineSignupExpanded, null)
                }
            }
            4 -> {
                // Uses the same read, copy and compareAndSet loop as kind 3, but applies a fixed
                // copy instead of a toggle.
                val signupState = (this.receiver as com.stripe.android.link.ui.inline.a).n
                do {
                    val value = signupState.value
                } while (!signupState.compareAndSet(value, InlineSignupState.copy(value as InlineSignupState, null, false, false, null, 7935)))
            }
            5 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                receiver.p(LinkActivityResult.Canceled())
            }
            6 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                // Kinds 6 and 8 post the same Back command, and kind 7 cancels, but each acts only
                // while the navigation gate reports an active state; otherwise the call is
                // ignored.
                if ((receiver.g_2 as NavigationGate).currentState().isActive) {
                    receiver.p.channel.post(NavigationCommand.Back)
                }
            }
            7 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                if ((receiver.g_2 as NavigationGate).currentState().isActive) {
                    receiver.p(LinkActivityResult.Canceled())
                }
            }
            8 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                if ((receiver.g_2 as NavigationGate).currentState().isActive) {
                    receiver.p.channel.post(NavigationCommand.Back)
                }
            }
            9 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                // Clears the flag stored under use_link_configuration_customer_info before the
                // current account is read.
                receiver.n.set(false, "use_link_configuration_customer_info")
                val account: LinkAccount? = receiver.u()
                if (account != null) {
                    // A coroutine starts only when an account is present; the screen change below
                    // happens either way.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, LinkScopeTask(receiver, account, null, 29), 3)
                }
                // The current screen picks the update path: while it is still loading, the account
                // is cleared with no reason and the destination is set directly; otherwise the
                // update carries LoggedOut and navigation goes through x with its flag true.
                val loading = receiver.B.value is LoadingScreenState
                val accountUpdates = receiver.i
                if (loading) {
                    accountUpdates.update(LinkAccountUpdate.Value(null, null))
                    receiver.A.value = ResolvedScreenState(ScreenDestination.EmailEntry)
                } else {
                    accountUpdates.update(LinkAccountUpdate.Value(null, LinkAccountUpdate.Value.UpdateReason.LoggedOut))
                    com.stripe.android.link.n.x(receiver, ScreenDestination.EmailEntry, true)
                }
            }
            10 -> {
                val receiver = this.receiver as ToggleScreenModel
                // Kinds 10 and 11 launch the same task and differ only in the Boolean passed: true
                // here, false for kind 11.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, ToggleTask(receiver, true, null), 3)
            }
            11 -> {
                val receiver = this.receiver as ToggleScreenModel
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, ToggleTask(receiver, false, null), 3)
            }
            12 -> {
                val receiver = this.receiver as PaymentMethodScreenModel
                // Paying needs create params from the current UI state; without them the click is
                // only logged and nothing is launched.
                val params: PaymentMethodCreateParams? = (receiver.state.value as PaymentMethodUiState).paymentMethodCreateParams
                if (params == null) {
                    receiver.logger.error("PaymentMethodViewModel: onPayClicked without paymentMethodCreateParams")
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, PayTask(receiver, params, null), 3)
                }
            }
            13 -> {
                val state = (this.receiver as PaymentMethodScreenModel).state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, PaymentMethodUiState.copy(value as PaymentMethodUiState, null, true, null, null, 111)))
            }
            14 -> (this.receiver as com.stripe.android.paymentsheet.r).F()
            15 -> (this.receiver as com.stripe.android.paymentsheet.q1).F()
            16 -> (this.receiver as BackPressHandler).handleBackPressed()
            17 -> {
                val state = (this.receiver as SheetScreenModel).state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, SheetUiState.copy(value as SheetUiState, 0L, null, false, 7)))
            }
            18 -> (this.receiver as SheetScreenModel).confirm()
            19 -> (this.receiver as BackStack).pop()
            20 -> (this.receiver as SepaMandateActivity).finish()
            21 -> {
                // The state is updated once before and once after the resend task is launched,
                // each time with its own retry loop, so the first copy is already stored when the
                // launch happens.
                val receiver = this.receiver as ResendScreenModel
                val state = receiver.state
                do {
                    val value = state.value
                    val current = value as ResendUiState
                } while (!state.compareAndSet(value, ResendUiState.copy(current, false, null, false, null, null, 383)))
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, ResendTask(receiver, null), 3)
                do {
                    val value = state.value
                    val current = value as ResendUiState
                } while (!state.compareAndSet(value, ResendUiState.copy(current, false, null, false, null, null, 447)))
            }
            22 -> {
                val receiver = this.receiver as com.stripe.android.link.n
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, LinkTask(receiver, null, 2), 3)
            }
            23 -> {
                val receiver = this.receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.f
                val args = receiver.g_2
                val formValues = receiver.s
                val savedState = receiver.i
                // Acts only when no bank account is linked yet; once one is linked, this click
                // does nothing.
                if ((receiver.E.currentState.invoke() as BankFormScreenState).linkedBankAccount == null) {
                    val screenState = receiver.D
                    // Moves the form into its processing state before any launch is attempted.
                    do {
                        val value = screenState.value
                    } while (!screenState.compareAndSet(value, (value as BankFormScreenState).processing()))
                    val clientSecret = args.clientSecret
                    val isPaymentIntent = args.isPaymentIntent
                    val apiConfiguration = args.apiConfiguration
                    val isInstantDebits = args.isInstantDebits
                    // Launch the bank account flow only once per saved state.
                    if (savedState.get("has_launched") != true) {
                        // The flag is set before anything is presented, so a repeat click still
                        // launches nothing even if the first found no client secret, no session id
                        // or no launcher.
                        savedState.set(true, "has_launched")
                        receiver.F.emit(LaunchSignal.INSTANCE)
                        // A client secret selects the intent path. Otherwise the deferred path
                        // needs elementsSessionId, and with neither present nothing is presented.
                        if (clientSecret != null) {
                            // Instant debits build their configuration from the form's email; all
                            // other cases take it from u().
                            val configuration: CollectBankAccountConfiguration = if (isInstantDebits) {
                                CollectBankAccountConfiguration.InstantDebits(formValues.email.invoke() as String?)
                            } else {
                                receiver.u()
                            }
                            // J may be null, in which case the safe call skips presenting the
                            // flow.
                            val launcher = receiver.J
                            if (isPaymentIntent) {
                                launcher?.presentPaymentIntent(
                                    apiConfiguration.publishableKey,
                                    apiConfiguration.stripeAccountId,
                                    clientSecret,
                                    configuration
                                )
                            } else {
                                launcher?.presentSetupIntent(
                                    apiConfiguration.publishableKey,
                                    apiConfiguration.stripeAccountId,
                                    clientSecret,
                                    configuration
                                )
                            }
                        } else {
                            val sessionId = args.elementsSessionId
                            val amountDetails = args.amountDetails
                            if (sessionId != null) {
                                val configuration: CollectBankAccountConfiguration = if (isInstantDebits) {
                                    CollectBankAccountConfiguration.InstantDebits(formValues.email.invoke() as String?)
                                } else {
                                    receiver.u()
                                }
                                val launcher = receiver.J
                                if (isPaymentIntent) {
                                    if (launcher != null) {
                                        val customerId = args.customerId
                                        val amount: Amount? = amountDetails.amount
                                        // The amount's value is passed as an Int; when there is no
                                        // amount, both the amount and the currency code passed are
                                        // null.
                                        val amountValue = if (amount != null) amount.value.toInt() else null
                                        val currencyAmount: Amount? = amountDetails.amount
                                        launcher.presentDeferredPayment(
                                            apiConfiguration.publishableKey,
                                            apiConfiguration.stripeAccountId,
                                            configuration,
                                            sessionId,
                                            customerId,
                                            amountValue,
                                            currencyAmount?.currencyCode
                                        )
                                    }
                                } else {
                                    launcher?.presentDeferredSetup(
                                        apiConfiguration.publishableKey,
                                        apiConfiguration.stripeAccountId,
                                        configuration,
                                        sessionId,
                                        args.customerId
                                    )
                                }
                            }
                        }
                    }
                }
            }
            24 -> (this.receiver as com.stripe.android.paymentsheet.paymentdatacollection.ach.f).x(true)
            25 -> {
                val receiver = this.receiver as ResultScreenModel
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(receiver), null, ResultTask(receiver, null), 3)
            }
            26 -> {
                // Sends the canceled result only when a callback is currently stored in the cell.
                val value = ((this.receiver as ResultScreenModel).callbackHolder.state as MutableStateCell).value as ResultCallback<*>?
                if (value != null) {
                    (value as DefaultResultCallback).onResult(CanceledResult.INSTANCE)
                }
            }
            27 -> {
                val receiver = this.receiver as ConsentScreenModel
                // Kinds 27 and 28 both reset first and then run the matching callback; only
                // acceptance also reports an event.
                receiver.reset()
                receiver.onAccept.invoke()
                receiver.eventReporter.report(LinkEventType.ConsentAccepted, null)
            }
            28 -> {
                val receiver = this.receiver as ConsentScreenModel
                receiver.reset()
                receiver.onDecline.invoke()
            }
            else -> (this.receiver as ConsentScreenModel).dismiss()
        }
        // Every branch ends here with Unit, including the fallback, which dismisses a
        // ConsentScreenModel for any kind outside 0 to 28.
        return UnitResult
    }

    private companion object {
        /**
         * Supplies reflective metadata only; invoke never reads these tables, so kinds they do not
         * list share the PrimaryButtonHandler defaults.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            5, 6, 7, 8, 9 -> com.stripe.android.link.n::class.java
            16 -> BackPressHandler::class.java
            19 -> BackStack::class.java
            20 -> SepaMandateActivity::class.java
            23, 24 -> com.stripe.android.paymentsheet.paymentdatacollection.ach.f::class.java
            else -> PrimaryButtonHandler::class.java
        }

        /**
         * For kind 9 this gives the name changeEmail, which signatureOf turns into changeEmail()V,
         * with owner com.stripe.android.link.n.
         */
        fun nameOf(kind: Int): String = when (kind) {
            5 -> "onDismissVerificationClicked"
            6, 8 -> "goBack"
            7 -> "dismissSheet"
            9 -> "changeEmail"
            16 -> "handleBackPressed"
            19 -> "pop"
            20 -> "finish"
            23 -> "handlePrimaryButtonClick"
            24 -> "validate"
            else -> "onPrimaryButtonDisabledClick"
        }

        // All targets take no arguments and return void.
        fun signatureOf(kind: Int): String = nameOf(kind) + "()V"
    }
}
