/*
 * Builds the list of payment option items from the options view model, the metadata and the
 * saved-selection holder. When exactly one payment method type is supported and no saved methods
 * exist, it returns a single form item for that type. Otherwise it returns a full-page layout
 * wired to the view model's flows and callbacks. A form item follows the layout when the current
 * selection is new and its policy is completed. Both paths share one ShoppingCallbackHolder built
 * over the current incentive.
 */
package unnamed

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState
import kotlin.coroutines.CoroutineContext as WorkContext
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import androidx.compose.material.ModalBottomSheetState as of

internal object PaymentMethodItemsFactory {
    /**
     * The result holds one item on the single-form path and one or two on the layout path;
     * savedSelectionStateHolder must be a DefaultStateFlowHolder because both paths cast it.
     */
    fun createItems(
        paymentOptionsViewModel: PaymentOptionsViewModel,
        paymentMethodMetadata: PaymentMethodMetadata,
        savedSelectionStateHolder: StateFlowHolder,
        confirmationHandler: ConfirmationRequest?,
    ): List<Any> {
        val supportedPaymentMethodTypes = paymentMethodMetadata.supportedPaymentMethodTypes()
        val runFlowHolder = paymentOptionsViewModel.stateFlowHolder
        val paymentMethodMetadataStateFlow = paymentOptionsViewModel.paymentMethodMetadataFlow
        // Reads the metadata flow's current value rather than the paymentMethodMetadata argument;
        // a null value passes null to ShoppingWallet.
        val shoppingWallet = ShoppingWallet(
            (paymentMethodMetadataStateFlow.value as PaymentMethodMetadata?)?.paymentMethodIncentive
        )

        val shoppingCallbackHolder = ShoppingCallbackHolder(
            SelectionFunction(paymentOptionsViewModel),
            shoppingWallet
        )

        // Example: supported types [card] with an empty saved list make this true, so the card
        // form is returned alone; two supported types, or any saved method, fall through to the
        // layout.
        if (supportedPaymentMethodTypes.size == 1 &&
            ((savedSelectionStateHolder as DefaultStateFlowHolder).paymentMethods.valueProvider.invoke() as List<*>)
                .isNotEmpty().not()
        ) {
            // Notifies the handler before the item is built; nothing is sent when
            // confirmationHandler is null.
            confirmationHandler?.onFormShown(paymentMethodMetadata, supportedPaymentMethodTypes.first())
            // The item's flag is true when any wallet is not Link, or is Link and the Link button
            // should show; wallets [Link] with shouldShowLinkButton false give false, and no
            // wallets also give false.
            return ItemFactory.create(
                supportedPaymentMethodTypes.first(),
                paymentOptionsViewModel,
                paymentMethodMetadata,
                savedSelectionStateHolder,
                shoppingCallbackHolder,
                confirmationHandler
            ).let { listOf(PaymentMethodItem(it, paymentMethodMetadata.availableWallets.any { wallet ->
                wallet != WalletType.Link || paymentMethodMetadata.shouldShowLinkButton
            })) }
        }

        return buildList {
            // This context joins the view model scope with WorkContext.instance; it feeds
            // providerHolder for the forms state and is also passed to ItemsConfig.
            val errorHolder = CoroutineContexts.plus(
                ViewModelScopes.of(paymentOptionsViewModel),
                WorkContext.instance
            )
            val providerHolder = CoroutineContexts.plus(errorHolder, ScopeElement.instance)
            // The forms state is shared by both BindingHelper instances and
            // formFieldValuesFunction below, so all three act on the same form data.
            val formsState = FormsViewModel(paymentOptionsViewModel).create(
                providerHolder,
                paymentMethodMetadata,
                PaymentSelectionHolder(),
                false,
                confirmationHandler
            )
            // Maps the view model's saved state flow into the saved selection handed to
            // ItemsConfig.
            val savedSelection = StateFlows.map(paymentOptionsViewModel.savedState.flow, SavedSelectionFactory(3))
            val nextInteractorsHolder = paymentOptionsViewModel.nextInteractors
            // Both holders start empty: the selection state at Idle and the message at null.
            val remoteMessageHolder = StateFlows.mutable(SavedPaymentMethodSelectionState.Idle)
            val paymentMethodMessageHolder = StateFlows.mutable(null)
            val flagsHolder = paymentOptionsViewModel.selection
            val formFieldValuesFunction =
                FormFieldsFunction(2, formsState, FormFieldsHandler::class.java, "onFormFieldValuesChanged", "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V", 0, 2)
            // Casts the same holder again to reach its paymentMethods and isEnabled holders.
            val savedSelectionStateHolder2 = savedSelectionStateHolder as DefaultStateFlowHolder
            val isCryptoEnabledHolder = savedSelectionStateHolder2.paymentMethods
            val isEnabledHolder = savedSelectionStateHolder2.isEnabled
            val instantDebitsFormUrlParamHolder = runFlowHolder.instantDebitsFormUrlParam
            val selectionFunction = SelectionFunction(1, paymentOptionsViewModel, PaymentOptionsViewModel::class.java, "updateSelection", "updateSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 23)
            val sendAnalyticsEventFunction = CallbackWrapper(SendAnalyticsEventFunction(paymentOptionsViewModel, 1), 28)
            val shouldFinishFalse = paymentOptionsViewModel.uiState()
            val canRemoveHolder = runFlowHolder.canRemove
            val canUpdateHolder = runFlowHolder.canUpdate
            val originalFlows = paymentOptionsViewModel.flowController
            val sdkEventHandler = SelectionFunction(originalFlows, 24)
            val sdkEventHandler2 = SelectionFunction(originalFlows, 25)
            val createIntentFunction = FormFieldsFunction(paymentOptionsViewModel.actionHandler, 3)
            val extras = paymentOptionsViewModel.options.flow
            // Arguments are positional, so their order must match the ItemsConfig constructor;
            // errorHolder and confirmationHandler close the list.
            val params = ItemsConfig(
                paymentMethodMetadata,
                nextInteractorsHolder,
                remoteMessageHolder,
                paymentMethodMessageHolder,
                flagsHolder,
                shoppingWallet,
                BindingHelper(formsState, 0),
                formFieldValuesFunction,
                PaymentSheetLambda(paymentOptionsViewModel, paymentMethodMetadata, savedSelectionStateHolder, 5),
                RowFunction(paymentOptionsViewModel, paymentMethodMetadata, savedSelectionStateHolder, shoppingCallbackHolder, confirmationHandler, 2),
                isCryptoEnabledHolder,
                isEnabledHolder,
                instantDebitsFormUrlParamHolder,
                shouldFinishFalse,
                canRemoveHolder,
                canUpdateHolder,
                selectionFunction,
                sendAnalyticsEventFunction,
                savedSelection,
                sdkEventHandler,
                sdkEventHandler2,
                PaymentOptionsSelector(paymentOptionsViewModel, 3),
                BindingHelper(formsState, 1),
                SendAnalyticsEventFunction(paymentOptionsViewModel, 2),
                createIntentFunction,
                extras,
                errorHolder,
                confirmationHandler
            )
            // The layout is added first, so it is always at index zero.
            add(FullPageLayout(params))
            // Only a PaymentSelection.New selection may add a second item; any other selection, or
            // null, leaves the layout alone in the list.
            val newSelection = paymentOptionsViewModel.selection.value as? PaymentSelection.New
            if (newSelection != null) {
                val typeCode = newSelection.paymentMethodCreateParams.typeCode
                val embeddedFlow = paymentOptionsViewModel.linkComponents.linkComponent
                val newCard = paymentOptionsViewModel.cardFactory
                val togglesModel = paymentOptionsViewModel.toggles()
                val embeddedFlow2 = ViewModelScopes.of(paymentOptionsViewModel)
                val paymentSelectionState = PaymentSelectionHolder()
                val paymentOptionsSelector = PaymentOptionsSelector(paymentOptionsViewModel, 1)
                // True when the run flow holder's payment methods list is empty.
                val isFormSwitchingEnabledHolder =
                    (runFlowHolder.paymentMethods.valueProvider.invoke() as List<*>).isEmpty()
                val setFormTextFieldVisibility = paymentOptionsViewModel.currentConfig()
                val switchToPBBlock = EventHandler(
                    embeddedFlow2,
                    paymentSelectionState,
                    newCard,
                    paymentMethodMetadata,
                    paymentOptionsSelector,
                    embeddedFlow,
                    isFormSwitchingEnabledHolder,
                    paymentOptionsViewModel.inlineHandler,
                    false,
                    null,
                    setFormTextFieldVisibility,
                    null,
                    togglesModel
                )
                // The policy for the selection's type code decides on the extra item; only
                // FormPolicy.completed adds a form for that type, with its flag false.
                val policy = switchToPBBlock.evaluateNewAccountPolicy(typeCode)
                if (policy == FormPolicy.completed) {
                    add(PaymentMethodItem(
                        ItemFactory.create(
                            typeCode,
                            paymentOptionsViewModel,
                            paymentMethodMetadata,
                            savedSelectionStateHolder,
                            shoppingCallbackHolder,
                            confirmationHandler
                        ),
                        false
                    ))
                }
            }
        }
    }
}
