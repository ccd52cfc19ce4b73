package unnamed;

import com.stripe.android.stripe3ds2.init.ui.StripeToolbarCustomization;

/** Title of the payment web view's toolbar: its text and the customization it is styled with. */
public final class ToolbarTitleStyle {
    public final String text;
    public final StripeToolbarCustomization toolbarCustomization;

    public ToolbarTitleStyle(String text, StripeToolbarCustomization toolbarCustomization) {
        this.text = text;
        this.toolbarCustomization = toolbarCustomization;
    }
}
