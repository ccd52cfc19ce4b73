/*
 * Mutable flags and texts a screen reads; every field starts false or null until something sets
 * it.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;

/** The add/edit payment method screen state. */
public class EditScreenState {
    public boolean showConfirmationDialog;
    public ResolvableString errorMessage;
    public boolean errorAboveButton;
    public ResolvableString mandateText;
    public ResolvableString primaryButtonLabel;
    public boolean primaryButtonEnabled;
    public boolean isProcessing;
}
