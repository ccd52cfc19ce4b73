package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import kotlinx.coroutines.CoroutineScope;

/**
 * The collaborators of one embedded payment form: the analytics reporter (flowConfig), the sheet
 * state holder, metadata, scope, selection holder, the customer's saved methods (stateHolder, a
 * SavedMethodsHolder), the form helper factory and the form's remaining inputs.
 */
public class FormSession {
    public final FlowConfig flowConfig;
    public final EmbeddedViewModel embeddedViewModel;
    public final PaymentMethodMetadata metadata;
    public final CoroutineScope scope;
    public final SelectionTarget selectionTarget;
    public final Object stateHolder;
    public final FormBuilder formBuilder;
    public final PaymentFormConfig arguments;
    public final ContentState contentState;
    public final ProviderSource providerSource;

    public FormSession(FlowConfig flowConfig, EmbeddedViewModel embeddedViewModel, PaymentMethodMetadata metadata,
            CoroutineScope scope, SelectionTarget selectionTarget, Object stateHolder, FormBuilder formBuilder,
            PaymentFormConfig arguments, ContentState contentState, ProviderSource providerSource) {
        this.flowConfig = flowConfig;
        this.embeddedViewModel = embeddedViewModel;
        this.metadata = metadata;
        this.scope = scope;
        this.selectionTarget = selectionTarget;
        this.stateHolder = stateHolder;
        this.formBuilder = formBuilder;
        this.arguments = arguments;
        this.contentState = contentState;
        this.providerSource = providerSource;
    }
}
