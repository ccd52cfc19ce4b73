/*
 * Holds the UI state of an embedded payment form sheet as a MutableStateFlow of FormUiState and
 * drives it from lifecycle and button events. The constructor seeds the state with a computed
 * button label and starts three background blocks on the given scope. Each state write goes
 * through a read-copy-compareAndSet loop, so concurrent writers retry instead of overwriting each
 * other. customState, replaced through updatePrimaryButton, overrides the button label, enabled
 * flag and click callback. While customState is null, the button uses the default label and is
 * enabled only when a selection exists.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityResult;
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode;
import com.stripe.android.ui.core.Amount;
import com.stripe.android.paymentelement.EmbeddedPaymentElement.FormSheetAction;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.embedded.FormUiState;

public final class EmbeddedViewModel
{
    public final EventReporter eventReporter;
    public final FormStateHelper formStateHelper;
    public final PaymentMethodMetadata paymentMethodMetadata;
    public final SelectionTarget selectionTarget;
    public final EmbeddedPaymentElement.Configuration configuration;
    public final CustomerStateHolder customerStateHolder;
    public final EmbeddedResultCallback resultCallback;
    public final PrimaryButtonCallbackHolder callbackHolder;
    public final FlowConfig flowConfig;
    public final CoroutineScope scope;
    public final ConfirmationHandler confirmationHandler;
    public final LinkAccountUpdateHandler linkAccountUpdateHandler;
    public final EmbeddedLaunchMode launchMode;
    public final MutableStateFlow state;
    /**
     * Same object as state, kept as a separate field for observers.
     */
    public final MutableStateFlow stateFlow;
    public final SharedEventFlow eventsSource;
    /**
     * Same object as eventsSource; secondaryEvents likewise aliases secondaryEventsSource.
     */
    public final SharedEventFlow events;
    public final SharedEventFlow secondaryEventsSource;
    public final SharedEventFlow secondaryEvents;
    /**
     * Null means the default button behaviour. Only updatePrimaryButton replaces it.
     */
    public UiState2 customState;
    
    public EmbeddedViewModel(final PaymentMethodMetadata paymentMethodMetadata, final SelectionTarget selectionTarget, final EmbeddedPaymentElement.Configuration configuration, final PrimaryButtonCallbackHolder callbackHolder, final FlowConfig flowConfig, final CoroutineScope scope, final ConfirmationHandler confirmationHandler, final CustomerStateHolder customerStateHolder, final EventReporter eventReporter, final LinkAccountUpdateHandler linkAccountUpdateHandler, final EmbeddedLaunchMode launchMode, final EmbeddedResultCallback resultCallback, final FormStateHelper formStateHelper) {
        this.paymentMethodMetadata = paymentMethodMetadata;
        this.selectionTarget = selectionTarget;
        this.configuration = configuration;
        this.callbackHolder = callbackHolder;
        this.flowConfig = flowConfig;
        this.scope = scope;
        this.confirmationHandler = confirmationHandler;
        this.customerStateHolder = customerStateHolder;
        this.eventReporter = eventReporter;
        this.linkAccountUpdateHandler = linkAccountUpdateHandler;
        this.launchMode = launchMode;
        this.resultCallback = resultCallback;
        this.formStateHelper = formStateHelper;
        // The initial state starts with the resolved label, the button disabled, idle processing
        // and no error. The fifth flag is true only when the launch mode is not PaymentOptions and
        // the form sheet action is Confirm.
        final MutableStateFlow initialState = StateFlowKt.MutableStateFlow(new FormUiState(this.resolveButtonLabel(paymentMethodMetadata.getStripeIntent(), configuration), false, new IdleProcessingState(), false, !(launchMode instanceof EmbeddedLaunchMode.PaymentOptions) && configuration.getFormSheetAction$paymentsheet_release() == FormSheetAction.Confirm, null, null));
        this.state = initialState;
        this.stateFlow = this.state;
        this.eventsSource = SharedFlowFactory.create(0, 7, null);
        this.events = this.eventsSource;
        this.secondaryEventsSource = SharedFlowFactory.create(0, 7, null);
        this.secondaryEvents = this.secondaryEventsSource;
        // Blocks 0, 1 and 2 start as soon as the object is built. Their lifetime follows the
        // supplied scope.
        CoroutineLauncher.launch(scope, null, new EmbeddedCoroutineBlock(this, null, 0), 3);
        CoroutineLauncher.launch(scope, null, new EmbeddedCoroutineBlock(this, null, 1), 3);
        CoroutineLauncher.launch(scope, null, new EmbeddedCoroutineBlock(this, null, 2), 3);
    }
    
    /**
     * Chooses between a custom-button path and a default path. With a customState, only its
     * disabled-click callback may run, and only when its stable flag is set. Without one, block 3
     * is launched unless the form is already processing.
     */
    public final void onResumed() {
        final UiState2 customState = this.customState;
        if (customState != null) {
            if (customState.getStableArg()) {
                customState.getOnDisabledClick().invoke();
            }
        }
        else if (!((FormUiState)this.state.getValue()).isProcessing) {
            CoroutineLauncher.launch(this.scope, null, new EmbeddedCoroutineBlock(this, null, 3), 3);
        }
    }
    
    public final void onVerificationResult(final EmbeddedActivityResult.Complete complete) {
        // Forwards the verification result to a coroutine job built with kind 6 on the same scope.
        CoroutineLauncher.launch(this.scope, null, new EmbeddedResultJob(this, complete, null, 6), 3);
    }
    
    /**
     * Switches the form between the processing and ready states. On loading it disables the button
     * and sets the processing flag. On finish it returns to idle and enables the button only when
     * the selection flow currently holds a value.
     */
    public final void setLoading(final boolean loading) {
        MutableStateFlow state;
        Object value;
        FormUiState updated;
        do {
            state = this.state;
            value = state.getValue();
            final FormUiState current = (FormUiState)value;
            if (loading) {
                updated = FormUiState.copy(current, null, false, EventLoggingHelper.modeSix, true, null, null, 81);
            }
            else {
                updated = FormUiState.copy(current, null, ((MutableStateFlow)((SelectionHandler)this.selectionTarget).store.selectionFlow).getValue() != null, new IdleProcessingState(), false, null, null, 113);
            }
        } while (!state.compareAndSet(value, updated));
    }
    
    /**
     * Replaces only the error message; a null argument leaves the state with no message.
     */
    public final void updateErrorMessage(final ResolvableString resolvableString) {
        MutableStateFlow state;
        Object value;
        do {
            state = this.state;
            value = state.getValue();
        } while (!state.compareAndSet(value, FormUiState.copy((FormUiState)value, null, false, null, false, resolvableString, null, 95)));
    }
    
    /**
     * The update function receives the current customState, which may be null, and its result
     * replaces it. A non-null result supplies the label, the enabled flag and the click callback.
     * A null result clears the callback, recomputes the default label and enables the button only
     * if a selection exists.
     */
    public final void updatePrimaryButton(final Function1 update) {
        final UiState2 updated = (UiState2)update.invoke(this.customState);
        this.customState = updated;
        final MutableStateFlow state = this.state;
        final PrimaryButtonCallbackHolder callbackHolder = this.callbackHolder;
        if (updated != null) {
            callbackHolder.callback = updated.getOnClick();
            Object value;
            boolean enabled;
            do {
                value = state.getValue();
                // Recomputed on every retry, together with the latest state value.
                enabled = updated.isEnabled();
            } while (!state.compareAndSet(value, FormUiState.copy((FormUiState)value, updated.getLabel(), enabled, null, false, null, null, 124)));
        }
        else {
            callbackHolder.callback = null;
            Object value;
            boolean hasSelection;
            do {
                value = state.getValue();
                // Read inside the loop, so each retry sees the current selection.
                hasSelection = ((MutableStateFlow)((SelectionHandler)this.selectionTarget).store.selectionFlow).getValue() != null;
            } while (!state.compareAndSet(value, FormUiState.copy((FormUiState)value, this.resolveButtonLabel(this.paymentMethodMetadata.getStripeIntent(), this.configuration), hasSelection, null, false, null, null, 124)));
        }
    }
    
    /**
     * Builds the primary button label. Only a PaymentIntent contributes an amount, and the Amount
     * is built only when both amount and currency are present. For example, amount 1000 with
     * currency "usd" gives new Amount(1000, "usd"), while a non-PaymentIntent gives null.
     * PaymentOptions mode and form sheet action ordinal 0 both use the configured label, or else a
     * fixed string resource. Ordinal 1 builds a buy-button label from the amount.
     */
    public final ResolvableString resolveButtonLabel(final StripeIntent stripeIntent, final EmbeddedPaymentElement.Configuration embeddedPaymentElement$Configuration) {
        final boolean isPaymentIntent = stripeIntent instanceof PaymentIntent;
        Long amount;
        if (isPaymentIntent) {
            amount = ((PaymentIntent)stripeIntent).getAmount();
        }
        else {
            amount = null;
        }
        final String currency = AnalyticsEvent3.getCurrency(stripeIntent);
        final Amount buttonAmount = (amount != null && currency != null) ? new Amount((long)amount, currency) : null;
        final String primaryButtonLabel = embeddedPaymentElement$Configuration.getPrimaryButtonLabel$paymentsheet_release();
        if (this.launchMode instanceof EmbeddedLaunchMode.PaymentOptions) {
            if (primaryButtonLabel != null) {
                return (ResolvableString)StringResources.fromText(primaryButtonLabel);
            }
            return (ResolvableString)StringResources.fromResource(2131886784);
        }
        else {
            final int ordinal = embeddedPaymentElement$Configuration.getFormSheetAction$paymentsheet_release().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return (ResolvableString)CharClassifier.buyButtonLabel(buttonAmount, primaryButtonLabel, isPaymentIntent);
                }
                // Any other ordinal goes to CrashReporter.throwEmpty.
                CrashReporter.throwEmpty();
                return null;
            }
            if (primaryButtonLabel != null) {
                return (ResolvableString)StringResources.fromText(primaryButtonLabel);
            }
            return (ResolvableString)StringResources.fromResource(2131886784);
        }
    }
}
