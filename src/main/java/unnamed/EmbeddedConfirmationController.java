/*
 * Runs the confirm step of an embedded payment element, choosing between a pending row action,
 * closing the form sheet, and starting confirmation. When pendingAction holds an action, confirm
 * runs only that. Otherwise it reports the current PaymentSelection from selectionHolder's state
 * flow to confirmationLauncher, then switches on the configuration's form sheet action. One branch
 * only closes the form sheet. The other rebuilds a CommonConfiguration from the embedded
 * configuration, turns the selection into a ConfirmationHandler option and hands a
 * ConfirmationLaunchBlock to CoroutineLauncher.launch with coroutineScope.
 */
package unnamed;

import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationOptionKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.state.LinkState;
import com.stripe.android.paymentsheet.PaymentSheet$CardBrandAcceptance;
import com.stripe.android.paymentsheet.PaymentSheet$LinkConfiguration;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedConfirmationController {
    public final PaymentMethodMetadata metadata;
    public final PaymentConfirmer confirmationHandler;
    public final EmbeddedPaymentElement.Configuration configuration;
    /**
     * Must be a SelectionHandler at runtime: confirm casts it and reads the selected payment from
     * its state flow.
     */
    public final SelectionTarget selectionHolder;
    public final FormSheetController formSheetController;
    /**
     * When its action is set, confirm runs only that action and skips every other step.
     */
    public final RowSelectionAction pendingAction;
    /**
     * Receives onSelection through a cast to AnalyticsReporter, so it must implement that type
     * too.
     */
    public final FlowConfig confirmationLauncher;
    public final CoroutineScope coroutineScope;
    /**
     * Passed unchanged into ConfirmationHandler.Args; it is the only dependency the constructor
     * doesn't null-check.
     */
    public final Integer requestCode;

    public EmbeddedConfirmationController(
            PaymentMethodMetadata metadata,
            PaymentConfirmer confirmationHandler,
            EmbeddedPaymentElement.Configuration configuration,
            SelectionTarget selectionHolder,
            FormSheetController formSheetController,
            RowSelectionAction pendingAction,
            FlowConfig confirmationLauncher,
            CoroutineScope coroutineScope,
            Integer requestCode
    ) {
        this.metadata = metadata;
        this.confirmationHandler = confirmationHandler;
        this.configuration = configuration;
        this.selectionHolder = selectionHolder;
        this.formSheetController = formSheetController;
        this.pendingAction = pendingAction;
        this.confirmationLauncher = confirmationLauncher;
        this.coroutineScope = coroutineScope;
        this.requestCode = requestCode;
        // Calling getClass() throws NullPointerException at construction if any of these eight
        // dependencies is null.
        metadata.getClass();
        confirmationHandler.getClass();
        configuration.getClass();
        selectionHolder.getClass();
        formSheetController.getClass();
        pendingAction.getClass();
        confirmationLauncher.getClass();
        coroutineScope.getClass();
    }

    public final void confirm() {
        // A set action takes over completely: no selection is reported and the form sheet action
        // is ignored.
        Callback action = pendingAction.action;
        if (action != null) {
            action.invoke();
            return;
        }

        // This cast throws ClassCastException if selectionHolder is not a SelectionHandler; the
        // flow's current value may be null.
        SelectionHandler selectionHandler = (SelectionHandler) selectionHolder;
        StateFlow stateFlow = (StateFlow) selectionHandler.selectionState.selection;
        PaymentSelection selection = (PaymentSelection) stateFlow.getValue();
        // A null selection is not reported, but confirm still goes on to the form sheet switch.
        if (selection != null) {
            ((AnalyticsReporter) confirmationLauncher).onSelection(selection);
        }

        EmbeddedPaymentElement.Configuration config = configuration;
        ConfirmationHandler.Args confirmationArgs;

        // Dispatches on the enum's ordinal: 0 closes the form sheet, 1 tries to confirm, and any
        // other ordinal goes to CrashReporter.throwEmpty.
        switch (config.getFormSheetAction$paymentsheet_release().ordinal()) {
            // Closing the form sheet is the whole effect here; no confirmation args are built.
            case 0: {
                ((FormSheetControllerImpl) formSheetController).close();
                break;
            }
            case 1: {
                SelectionHandler innerHandler = (SelectionHandler) selectionHolder;
                StateFlow selectionFlow = (StateFlow) innerHandler.selectionState.selection;
                // The selection is read again rather than reused, so it reflects the flow's value
                // at this point.
                PaymentSelection paymentSelection = (PaymentSelection) selectionFlow.getValue();

                confirmationArgs = null;
                if (paymentSelection != null) {
                    EmbeddedPaymentElement.Configuration currentConfig = configuration;

                    // These getters feed CommonConfiguration's positional arguments. When adding a
                    // setting, pass it at the matching position in the constructor call below.
                    String merchantDisplayName = currentConfig.getMerchantDisplayName$paymentsheet_release();
                    PaymentSheet.CustomerConfiguration customerConfig = currentConfig.getCustomer$paymentsheet_release();
                    PaymentSheet.GooglePayConfiguration googlePay = currentConfig.getGooglePay$paymentsheet_release();
                    PaymentSheet.BillingDetails defaultBilling = currentConfig.getDefaultBillingDetails$paymentsheet_release();
                    AddressDetails shippingDetails = currentConfig.getShippingDetails$paymentsheet_release();
                    boolean allowsDelayedMethods = currentConfig.getAllowsDelayedPaymentMethods$paymentsheet_release();
                    boolean allowsShippingRequiringMethods = currentConfig.getAllowsPaymentMethodsRequiringShippingAddress$paymentsheet_release();
                    PaymentSheet.BillingDetailsCollectionConfiguration billingConfig = currentConfig.getBillingDetailsCollectionConfiguration$paymentsheet_release();
                    List preferredNetworks = currentConfig.getPreferredNetworks$paymentsheet_release();
                    boolean allowsRemoval = currentConfig.getAllowsRemovalOfLastSavedPaymentMethod$paymentsheet_release();
                    List paymentMethodOrder = currentConfig.getPaymentMethodOrder$paymentsheet_release();
                    List externalPaymentMethods = currentConfig.getExternalPaymentMethods$paymentsheet_release();
                    PaymentSheet$CardBrandAcceptance cardBrandAcceptance = currentConfig.getCardBrandAcceptance$paymentsheet_release();
                    List customPaymentMethods = currentConfig.getCustomPaymentMethods$paymentsheet_release();
                    PaymentSheet$LinkConfiguration linkConfig = currentConfig.getLink$paymentsheet_release();
                    Map termsDisplay = currentConfig.getTermsDisplay$paymentsheet_release();
                    boolean opensCardScanner = currentConfig.getOpensCardScannerAutomatically$paymentsheet_release();
                    String userCountry = currentConfig.getUserOverrideCountry$paymentsheet_release();
                    PaymentSheet.Appearance appearance = currentConfig.getAppearance$paymentsheet_release();
                    List allowedCardFundingTypes = currentConfig.getAllowedCardFundingTypes$paymentsheet_release();
                    PaymentConfiguration apiConfig = currentConfig.getApiConfiguration$paymentsheet_release();

                    // Argument order matters: several slots share a type such as List or boolean,
                    // so a swapped pair would still compile. The nulls and the trailing number are
                    // passed as they stand.
                    CommonConfiguration commonConfig = new CommonConfiguration(
                            merchantDisplayName,
                            customerConfig,
                            googlePay,
                            linkConfig,
                            defaultBilling,
                            shippingDetails,
                            allowsDelayedMethods,
                            allowsShippingRequiringMethods,
                            billingConfig,
                            preferredNetworks,
                            allowsRemoval,
                            paymentMethodOrder,
                            externalPaymentMethods,
                            cardBrandAcceptance,
                            allowedCardFundingTypes,
                            customPaymentMethods,
                            null,
                            null,
                            termsDisplay,
                            null,
                            opensCardScanner,
                            userCountry,
                            appearance,
                            apiConfig,
                            131072,
                            null
                    );

                    PaymentMethodMetadata metadata = this.metadata;
                    // linkState is always null here, so toConfirmationOption receives a null link
                    // configuration.
                    LinkState linkState = null;

                    // toConfirmationOption may return null; confirmationArgs then stays null and
                    // nothing is launched.
                    ConfirmationHandler.Option confirmationOption = ConfirmationOptionKt.toConfirmationOption(
                            paymentSelection,
                            commonConfig,
                            linkState != null ? linkState.getConfiguration() : null,
                            null
                    );

                    if (confirmationOption != null) {
                        // The Args pair the option with this controller's metadata and
                        // requestCode.
                        confirmationArgs = new ConfirmationHandler.Args(confirmationOption, metadata, requestCode);
                    }
                }

                if (confirmationArgs != null) {
                    // The launch block receives this controller and the args, and
                    // CoroutineLauncher.launch gets it together with coroutineScope.
                    ConfirmationLaunchBlock launchBlock = new ConfirmationLaunchBlock(this, confirmationArgs, null, 5);
                    CoroutineScope scope = coroutineScope;
                    CoroutineLauncher.launch(scope, null, launchBlock, 3);
                }
                break;
            }
            default:
                CrashReporter.throwEmpty();
        }
    }
}
