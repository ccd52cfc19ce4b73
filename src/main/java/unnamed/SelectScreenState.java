/*
 * Mutable state holder for the select payment method screen, with public fields and no constructor
 * logic; every field starts null or false until a caller assigns it.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

/** The select payment method screen state. */
public class SelectScreenState {
    public String title;
    public List paymentMethods;
    public boolean googlePayEnabled;
    public PaymentSelection selection;
    public boolean isEditing;
    public boolean isProcessing;
    public String mandateText;
    public boolean primaryButtonVisible;
    public ResolvableString primaryButtonLabel;
    public ResolvableString errorMessage;
}
