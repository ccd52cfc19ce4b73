package unnamed;

import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.UiDefinitionFactory;
import com.stripe.android.paymentsheet.forms.FormArgumentsFactory;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The payment form controller (form helper): the form elements and form arguments for a payment
 * method code, and turning the form's field values into a selection that goes to selectionUpdater
 * (null values, or a code the metadata does not support, select nothing).
 */
public class ActionChannel {
    public final PaymentMethodMetadata metadata;
    public final UiDefinitionFactory.Arguments.Factory argumentsFactory;
    public final Function1 selectionUpdater;

    public ActionChannel(PaymentMethodMetadata metadata, UiDefinitionFactory.Arguments.Factory argumentsFactory,
            Function1 selectionUpdater) {
        this.metadata = metadata;
        this.argumentsFactory = argumentsFactory;
        this.selectionUpdater = selectionUpdater;
    }

    public List formElementsForCode(String code) {
        return metadata.formElementsForCode(code, argumentsFactory);
    }

    public FormArguments createFormArguments(String code) {
        return FormArgumentsFactory.INSTANCE.create(code, metadata);
    }

    public void onFormFieldValuesChanged(FormFieldValues values, String code) {
        SupportedPaymentMethod method = metadata.supportedPaymentMethodForCode(code);
        selectionUpdater.invoke(values == null || method == null ? null
                : AddPaymentMethodKt.transformToPaymentSelection(values, AppGlobals.context, method, metadata));
    }
}
