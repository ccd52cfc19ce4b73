package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a payment form's helpers: the card-scan form data for a code and the form controller
 * (selectionUpdater receives the selections the form produces). elements collects the form
 * element specs a payment method definition adds.
 */
public abstract class FormBuilder {
    public final List elements = new ArrayList();

    public abstract FormElementsResult createFormFields(PaymentMethodMetadata metadata, String code);

    public abstract ActionChannel createController(CoroutineScope scope, boolean setAsDefaultMatchesSaveForFutureUse,
            PaymentMethodMetadata metadata, FlowConfig eventReporter, FormElementsResult formFields,
            PaymentFormConfig arguments, ContentState contentState, ProviderSource providerSource,
            Function1 selectionUpdater);
}
