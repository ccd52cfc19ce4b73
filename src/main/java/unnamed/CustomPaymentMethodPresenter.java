/*
 * Adapts a displayable custom payment method to the form-element factory. It reports that no
 * billing address is collected and adds an optional subtitle element to the form. It turns off
 * billing-detail collection when the method says it does not collect them, and builds the
 * selection item shown for the method from its id, name, subtitle and logo.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.StaticResolvableString;
import com.stripe.android.lpmfoundations.paymentmethod.DisplayableCustomPaymentMethod;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.uicore.elements.FormFieldId;
import com.stripe.android.uicore.elements.IdentifierSpec;

public final class CustomPaymentMethodPresenter extends PaymentFormElementFactory {
    public final DisplayableCustomPaymentMethod paymentMethod;

    public CustomPaymentMethodPresenter(DisplayableCustomPaymentMethod customPaymentMethod) {
        this.paymentMethod = customPaymentMethod;
    }

    @Override
    public final boolean isBillingAddressCollected() {
        return false;
    }

    @Override
    public final void addFormElements(PaymentMethodMetadata paymentMethodMetadata, FormElementsHolder formElementsHolder, FormSettings formSettings) {
        SubtitleElement subtitleElement;

        // 获取 subtitle
        ResolvableString subtitle = paymentMethod.getSubtitle();
        // Without a subtitle no header element is added; when one exists the element always uses
        // the constant identifier CustomPaymentMethodHeader.
        if (subtitle != null) {
            IdentifierSpec formFieldId = FormFieldIds.create("CustomPaymentMethodHeader");
            subtitleElement = new SubtitleElement(formFieldId, subtitle);

            // 将 subtitleElement 添加到 formSettings 中
            formSettings.elements.add(subtitleElement);
        }

        // 处理 doesNotCollectBillingDetails
        if (paymentMethod.getDoesNotCollectBillingDetails()) {
            // Hidden identifiers are cleared and collectBillingDetails switched off; when the
            // method's flag is false, formSettings is left as it came.
            formSettings.hiddenIdentifiers.clear();
            formSettings.collectBillingDetails = false;
        }
    }


    @Override
    public final PaymentSelectionItem buildSelectionItem(PaymentMethodMetadata paymentMethodMetadata) {
        String id = this.paymentMethod.getId();
        StaticResolvableString displayName = StringResources.staticString(this.paymentMethod.getDisplayName());
        ResolvableString subtitle = this.paymentMethod.getSubtitle();
        String logoUrl = this.paymentMethod.getLogoUrl();
        // The same logo URL fills two positions of the item, and the display name is wrapped as a
        // static string.
        return new PaymentSelectionItem(id, displayName, 0, Integer.valueOf(0), logoUrl, this.paymentMethod.getLogoUrl(), false, subtitle, null, 514);
    }
}
