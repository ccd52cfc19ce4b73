/*
 * Routes a single one-argument call to one of seventeen numbered handlers or a default handler,
 * chosen by an integer case id fixed at construction, so one class can serve as many different
 * bound function references. Each constructor passes the arity, bound receiver and reference
 * metadata up to FunctionReferenceImpl, and the first constructor looks that metadata up in the
 * companion's tables. At call time invoke casts both the bound receiver and the argument to the
 * types its case expects, then forwards to view-model, form, text-field or context-menu code. Most
 * cases return Unit; case 6 returns the key processor's result and case 7 always throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.model.BankAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkActivityResult
import com.stripe.android.link.n
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConsumerSessionRefresh
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountForInstantDebitsResult
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.stripe.android.paymentsheet.PaymentOptionsActivityResult
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.f
import com.stripe.android.paymentsheet.r
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.Unit
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import androidx.compose.ui.geometry.Offset as PackedPosition
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as ContextMenuCoroutine
import androidx.compose.ui.node.currentValueOf
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider as ContextMenuProvider
import com.stripe.android.uicore.elements.SimpleTextFieldController as FormFieldController
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel as SheetViewModel
import com.stripe.android.paymentsheet.ui.PrimaryButton.State as SheetState
import com.stripe.android.paymentsheet.PaymentSheet.BillingDetails
import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Bound function reference whose behaviour is selected by [caseId].
 */
class ReceiverDispatchFunction : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke and never changes after either constructor sets it; any value
     * outside 0 to 16 falls to the default branch, which expects a
     * FinancialConnectionsSheetResult.
     */
    val caseId: Int

    /**
     * Builds an arity-1 reference with flags 0 whose owner, name and signature come from the
     * companion lookups, so only ids 9, 12 and 13 get their own metadata and every other id
     * reports the tryShowContextMenu entry.
     */
    constructor(receiver: Any?, caseId: Int) : super(
        1,
        receiver,
        ownerOf(caseId),
        nameOf(caseId),
        signatureOf(caseId),
        0
    ) {
        this.caseId = caseId
    }

    /**
     * Lets the caller supply all reference metadata directly; nothing here checks that the given
     * arity, name or signature matches the branch that caseId selects.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    /**
     * Each branch casts receiver and p1 without checking, so an id paired with a receiver or
     * argument of the wrong type fails with ClassCastException when called, not when constructed.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val activityResult = p1 as LinkActivityResult
                val vm = receiver as r
                val wallet = vm.o
                val update = activityResult.linkAccountUpdate
                // The account update is applied to the wallet before the outcome is inspected, so
                // a Canceled or Failed result still passes its account change on; a None update is
                // ignored.
                if (update != null) {
                    when (update) {
                        LinkAccountUpdate.None -> {
                        }
                        is LinkAccountUpdate.Value -> wallet.updateAccount(update)
                    }
                }

                when (activityResult) {
                    is LinkActivityResult.Canceled -> {
                    }
                    is LinkActivityResult.Completed -> {
                        // Missing metadata, link state or configuration ends the handler early
                        // with Unit, and in that case nothing is emitted for the Completed result.
                        val metadata = vm.r.value as PaymentMethodMetadata?
                        val linkState = metadata?.linkState ?: return Unit
                        val linkConfiguration = linkState.configuration ?: return Unit
                        // The brand comes from the configuration together with the account held in
                        // the wallet's flow, whose value is read here as a
                        // LinkAccountUpdate.Value.
                        val brand = LinkBrandResolver.resolve(
                            linkConfiguration,
                            ((wallet.accountInfo.accountFlow as AtomicStateFlow).value as LinkAccountUpdate.Value).account
                        )
                        val emitter = vm.Q
                        val link = (PaymentSelection.Link)(
                            brand,
                            selectedPayment = activityResult.selectedPayment,
                            shippingAddress = activityResult.shippingAddress
                        )
                        val paymentSelection = vm.J.getState().paymentSelection
                        val value = (wallet.accountInfo.accountFlow as AtomicStateFlow).value as LinkAccountUpdate.Value
                        val paymentMethods = vm.G.customerState.paymentMethods.invoke() as List<PaymentMethod>
                        val address = vm.t.billingDetails?.let { (it.details as BillingDetails).address }
                        // Without an account the selected payment is dropped; otherwise the
                        // result's own choice wins and the previous Link selection's choice is the
                        // fallback. Example: result selectedPayment null, current selection a Link
                        // carrying X, account present, so the emitted selection carries X.
                        val selection = if (value.account == null) {
                            link.copy(selectedPayment = null)
                        } else {
                            val selectedPayment = link.selectedPayment
                                ?: (paymentSelection as? PaymentSelection.Link)?.selectedPayment
                            link.copy(selectedPayment = selectedPayment)
                        }
                        emitter.emit(
                            PaymentOptionsActivityResult.Succeeded(
                                selection,
                                value,
                                paymentMethods,
                                address
                            )
                        )
                    }
                    is LinkActivityResult.Failed -> {
                        // Failure is reported by handing vm.E a message built from the error, and
                        // nothing goes to vm.Q on this path.
                        vm.E(ResolvableStringFactory.fromThrowable(activityResult.error))
                    }
                    is PaymentMethodObtained -> {
                        // A PaymentMethodObtained outcome is reported through the same error path
                        // as Failed instead of being emitted as a selection.
                        vm.E(
                            ResolvableStringFactory.fromThrowable(
                                IllegalStateException("PaymentMethodObtained is not expected from authentication only Link flows")
                            )
                        )
                    }
                }
                Unit
            }
            1 -> {
                val input = p1 as String
                val controller = receiver as FormFieldController
                controller.onValueChange(input)
                Unit
            }
            2 -> {
                val selection = p1 as PaymentSelection
                (receiver as SheetViewModel).updateSelection(selection)
                Unit
            }
            3 -> {
                val text = p1 as String
                val manager = receiver as TextFieldManager
                // Tracking runs before the query update on every call, so the CHANGED event is
                // already recorded if the update step throws.
                manager.eventTracker.track(InputEvent.CHANGED, null)
                manager.query.update(text)
                Unit
            }
            4 -> {
                // The offset is taken in its packed Long form, which matches the single J
                // parameter in the default signature from signatureOf.
                val menuItem = (p1 as PackedPosition).packedValue
                val coroutine = receiver as ContextMenuCoroutine
                val actionMode = coroutine.currentValueOf(ContextMenuLocals.provider) as ContextMenuProvider?
                if (actionMode != null) {
                    val menuState = ContextMenuDataSource(coroutine, menuItem)
                    CoroutineLauncher.launch(
                        coroutine.node.coroutineScope,
                        null,
                        ShowContextMenuTask(coroutine, menuItem, actionMode, menuState, null),
                        3
                    )
                }
                Unit
            }
            5 -> {
                // Only adds the listener to the host's collection; nothing in this class removes
                // it again.
                val callback = p1 as Function1<UpdateEvent, Unit>
                (receiver as UpdateListenerHost).listeners.add(callback)
                Unit
            }
            // Unlike the other cases, this returns whatever process returns instead of Unit.
            6 -> (receiver as TextFieldKeyInput).process(p1 as KeyEventWrapper)
            // Every call with this id throws the exception that StringUtils.unexpectedValue builds
            // from the argument.
            7 -> throw StringUtils.unexpectedValue(p1)
            8 -> {
                val value = p1 as UpdateEvent
                (receiver as UpdateReceiver).onUpdate(value)
                Unit
            }
            9 -> {
                // The reporter is cast through PaymentEventReporter to
                // DefaultPaymentEventReporter, so a receiver of any other implementation fails
                // with ClassCastException.
                val event = p1 as UsBankAccountAnalyticsEvent
                (receiver as PaymentEventReporter as DefaultPaymentEventReporter).onUsBankAccountFormEvent(event)
                Unit
            }
            10 -> {
                val input = p1 as SheetState
                val vm = receiver as SheetViewModel
                vm.updatePrimaryButtonState(input)
                Unit
            }
            11 -> {
                // The error is resolved to text against the view model's application before
                // onError receives it.
                val error = p1 as ResolvableString
                (receiver as SheetViewModel).let { it.onError(error.resolve(it.getApplication())) }
                Unit
            }
            12 -> {
                val result = p1 as CollectBankAccountForInstantDebitsResult
                val vm = receiver as f
                // The "has_launched" flag is stored as false first on every outcome, before the
                // result event or any state change.
                vm.i.store(false, "has_launched")
                val completed = result as? CollectBankAccountForInstantDebitsResult.Completed
                // The event label follows the result subtype; the session id slot is always null
                // for this flow, and the intent is present only for Completed.
                vm.F.emit(
                    BankAccountResultEvent(
                        when (result) {
                            is CollectBankAccountForInstantDebitsResult.Completed -> "completed"
                            is CollectBankAccountForInstantDebitsResult.Failed -> "failed"
                            is CollectBankAccountForInstantDebitsResult.Cancelled -> "cancelled"
                        },
                        null,
                        completed?.intent
                    )
                )
                when (result) {
                    is CollectBankAccountForInstantDebitsResult.Cancelled -> {
                        // Cancellation passes null to vm.w, while failure passes a resource string
                        // instead.
                        vm.w(null)
                    }
                    is CollectBankAccountForInstantDebitsResult.Completed -> {
                        val state = vm.D
                        // Compare-and-set loop: the state is reread and the linked account rebuilt
                        // on each try, and the copy retries if another writer changed the value in
                        // between; it clears processing and error and keeps every other field of
                        // the latest state.
                        do {
                            val previous = state.value as BankFormScreenState
                            // Here the linked account is keyed by the payment method, carries no
                            // session id and takes its incentive flag from the result.
                            val linkedBankAccount = BankFormScreenState.LinkedBankAccount(
                                BankFormScreenState.ResultIdentifier.PaymentMethod(result.paymentMethod),
                                result.bankName,
                                result.last4,
                                result.intent?.id,
                                null,
                                f.k(vm, false),
                                false,
                                result.eligibleForIncentive
                            )
                        } while (!state.compareAndSet(
                                previous,
                                previous.copy(
                                    isProcessing = false,
                                    linkedBankAccount = linkedBankAccount,
                                    error = null
                                )
                            )
                        )
                    }
                    is CollectBankAccountForInstantDebitsResult.Failed -> {
                        vm.w(ResolvableStrings.fromResource(2131886958))
                    }
                }
                Unit
            }
            13 -> {
                val result = p1 as CollectBankAccountResultInternal
                val vm = receiver as f
                vm.i.store(false, "has_launched")
                val completed = result as? CollectBankAccountResultInternal.Completed
                // The session id comes from the Completed response's bank data, so it is null
                // whenever that data is missing or the result is not Completed.
                vm.F.emit(
                    BankAccountResultEvent(
                        when (result) {
                            is CollectBankAccountResultInternal.Completed -> "completed"
                            is CollectBankAccountResultInternal.Failed -> "failed"
                            is CollectBankAccountResultInternal.Cancelled -> "cancelled"
                        },
                        completed?.response?.usBankAccountData?.financialConnectionsSession?.id,
                        completed?.response?.intent
                    )
                )
                when (result) {
                    is CollectBankAccountResultInternal.Cancelled -> {
                        vm.w(null)
                    }
                    is CollectBankAccountResultInternal.Completed -> {
                        val intentId = result.response.intent?.id
                        val response = result.response.usBankAccountData
                        // A Completed result without bank account data is treated like a failure
                        // and returns early without touching the form state.
                        if (response == null) {
                            vm.w(ResolvableStrings.fromResource(2131886958))
                            return@invoke Unit
                        }
                        val state = vm.D
                        // The paymentAccount subtype decides the fields: a BankAccount supplies
                        // bankName and usesMicrodeposits and passes true to f.k, a
                        // FinancialConnectionsAccount supplies institutionName with false in both
                        // places, and null is reported through the same error path as Failed.
                        when (val paymentAccount = response.financialConnectionsSession.paymentAccount) {
                            is BankAccount -> {
                                do {
                                    val current = state.value as BankFormScreenState
                                    // Both account kinds key the linked account by the session id
                                    // and also store that id in its own slot, unlike the
                                    // instant-debits path, which keys by payment method.
                                    val linkedBankAccount = BankFormScreenState.LinkedBankAccount(
                                        BankFormScreenState.ResultIdentifier.Session(
                                            response.financialConnectionsSession.id
                                        ),
                                        paymentAccount.bankName,
                                        paymentAccount.last4,
                                        intentId,
                                        response.financialConnectionsSession.id,
                                        f.k(vm, true),
                                        paymentAccount.usesMicrodeposits
                                    )
                                } while (!state.compareAndSet(
                                        current,
                                        current.copy(
                                            isProcessing = false,
                                            linkedBankAccount = linkedBankAccount,
                                            error = null
                                        )
                                    )
                                )
                            }
                            is FinancialConnectionsAccount -> {
                                do {
                                    val current = state.value as BankFormScreenState
                                    val linkedBankAccount = BankFormScreenState.LinkedBankAccount(
                                        BankFormScreenState.ResultIdentifier.Session(
                                            response.financialConnectionsSession.id
                                        ),
                                        paymentAccount.institutionName,
                                        paymentAccount.last4,
                                        intentId,
                                        response.financialConnectionsSession.id,
                                        f.k(vm, false),
                                        false
                                    )
                                } while (!state.compareAndSet(
                                        current,
                                        current.copy(
                                            isProcessing = false,
                                            linkedBankAccount = linkedBankAccount,
                                            error = null
                                        )
                                    )
                                )
                            }
                            null -> {
                                vm.w(ResolvableStrings.fromResource(2131886958))
                            }
                        }
                    }
                    is CollectBankAccountResultInternal.Failed -> {
                        vm.w(ResolvableStrings.fromResource(2131886958))
                    }
                }
                Unit
            }
            14 -> {
                val refresh = p1 as ConsumerSessionRefresh
                val vm = receiver as n
                // The refresh is handled in a coroutine on the view model's scope; invoke returns
                // Unit at once without waiting for it.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(vm),
                    null,
                    LinkSessionCoroutine(vm, refresh, null, 1),
                    3
                )
                Unit
            }
            15 -> {
                val config = p1 as ActivityOutcome
                val vm = receiver as AccountLinkViewModel
                // Only success and dismissal are handled: success calls onOutcomeSuccess, and
                // dismissal navigates to the route of the fallback destination.
                when (config) {
                    is ActivityOutcomeSuccess -> vm.onOutcomeSuccess()
                    ActivityOutcomeDismissed -> Navigation.navigateTo(vm.navigation, Destination.fallback.route())
                }
                Unit
            }
            16 -> {
                val loading = p1 as Boolean
                val state = (receiver as AccountLinkViewModel).state
                var current: Any?
                do {
                    // Only isLoading changes; the loop retries the copy until no concurrent write
                    // lands between the read and compareAndSet, so every other state field keeps
                    // its latest value.
                    current = state.value
                } while (!state.compareAndSet(current, (current as AccountLinkState).copy(isLoading = loading)))
                Unit
            }
            else -> {
                // Every caseId outside 0 to 16 reaches this branch, including negative ids, so any
                // such id must be paired with a FinancialConnectionsSheetResult argument.
                val sheetResult = p1 as FinancialConnectionsSheetResult
                val vm = receiver as AccountLinkViewModel
                // As in case 14, the result is processed in a coroutine on the view model's scope
                // and invoke does not wait for it.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(vm),
                    null,
                    SheetResultCoroutine(sheetResult, vm, null),
                    3
                )
                Unit
            }
        }
    }

    private companion object {
        /**
         * Owner class reported in the reference metadata: id 9 uses the reporter interface, ids 12
         * and 13 share f, and every other id uses the context-menu node type.
         */
        fun ownerOf(caseId: Int): Class<*> = when (caseId) {
            9 -> PaymentEventReporter::class.java
            12, 13 -> f::class.java
            else -> ContextMenuCoroutine::class.java
        }

        /**
         * Method name reported for the reference; it must name the same method as signatureOf for
         * the same id.
         */
        fun nameOf(caseId: Int): String = when (caseId) {
            9 -> "onUsBankAccountFormEvent"
            12 -> "handleInstantDebitsResult"
            13 -> "handleCollectBankAccountResult"
            else -> "tryShowContextMenu"
        }

        /**
         * JVM descriptors for the reported method; the default entry takes a single Long (J)
         * parameter, matching the packed offset that case 4 reads.
         */
        fun signatureOf(caseId: Int): String = when (caseId) {
            9 -> "onUsBankAccountFormEvent(Lcom/stripe/android/paymentsheet/paymentdatacollection/ach/USBankAccountFormViewModel\$AnalyticsEvent;)V"
            12 -> "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V"
            13 -> "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V"
            else -> "tryShowContextMenu-k-4lQ0M(J)V"
        }
    }
}
