// Stand-in for com.stripe.android.paymentelement.EmbeddedPaymentElement (absent from Stripe 20.47.3): only the Configuration values and the FormSheetAction that callers read; nothing here shows or confirms a payment.
package com.stripe.android.paymentelement;

import android.os.Parcel;
import android.os.Parcelable;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheet$CardBrandAcceptance;
import com.stripe.android.paymentsheet.PaymentSheet$LinkConfiguration;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmbeddedPaymentElement {
    private EmbeddedPaymentElement() {
    }

    /** What the form sheet's primary button does: Continue closes the sheet, Confirm confirms. */
    public enum FormSheetAction {
        Continue, Confirm
    }

    public static final class Configuration implements Parcelable {
        /** The stand-in carries no parcel payload: a read gives the default configuration. */
        public static final Parcelable.Creator<Configuration> CREATOR = new Parcelable.Creator<Configuration>() {
            public Configuration createFromParcel(Parcel in) {
                return new Configuration("", null, null, null, null, false, false, null, null, null, Collections.emptyList(), true,
                        Collections.emptyList(), Collections.emptyList(), PaymentSheet$CardBrandAcceptance.All.INSTANCE, Collections.emptyList(),
                        Collections.emptyList(), true, new PaymentSheet$LinkConfiguration(null), FormSheetAction.Continue, Collections.emptyMap(), false, null, null);
            }

            public Configuration[] newArray(int size) {
                return new Configuration[size];
            }
        };

        private final String merchantDisplayName;
        private final PaymentSheet.CustomerConfiguration customer;
        private final PaymentSheet.GooglePayConfiguration googlePay;
        private final PaymentSheet.BillingDetails defaultBillingDetails;
        private final AddressDetails shippingDetails;
        private final boolean allowsDelayedPaymentMethods;
        private final boolean allowsPaymentMethodsRequiringShippingAddress;
        private final PaymentSheet.Appearance appearance;
        private final String primaryButtonLabel;
        private final PaymentSheet.BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;
        private final List preferredNetworks;
        private final boolean allowsRemovalOfLastSavedPaymentMethod;
        private final List paymentMethodOrder;
        private final List externalPaymentMethods;
        private final PaymentSheet$CardBrandAcceptance cardBrandAcceptance;
        private final List allowedCardFundingTypes;
        private final List customPaymentMethods;
        private final boolean embeddedViewDisplaysMandateText;
        private final PaymentSheet$LinkConfiguration link;
        private final FormSheetAction formSheetAction;
        private final Map termsDisplay;
        private final boolean opensCardScannerAutomatically;
        private final String userOverrideCountry;
        private final PaymentConfiguration apiConfiguration;

        public Configuration(String merchantDisplayName, PaymentSheet.CustomerConfiguration customer, PaymentSheet.GooglePayConfiguration googlePay,
                PaymentSheet.BillingDetails defaultBillingDetails, AddressDetails shippingDetails, boolean allowsDelayedPaymentMethods,
                boolean allowsPaymentMethodsRequiringShippingAddress, PaymentSheet.Appearance appearance, String primaryButtonLabel,
                PaymentSheet.BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration, List preferredNetworks,
                boolean allowsRemovalOfLastSavedPaymentMethod, List paymentMethodOrder, List externalPaymentMethods,
                PaymentSheet$CardBrandAcceptance cardBrandAcceptance, List allowedCardFundingTypes, List customPaymentMethods,
                boolean embeddedViewDisplaysMandateText, PaymentSheet$LinkConfiguration link, FormSheetAction formSheetAction, Map termsDisplay,
                boolean opensCardScannerAutomatically, String userOverrideCountry, PaymentConfiguration apiConfiguration) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
            this.googlePay = googlePay;
            this.defaultBillingDetails = defaultBillingDetails;
            this.shippingDetails = shippingDetails;
            this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
            this.allowsPaymentMethodsRequiringShippingAddress = allowsPaymentMethodsRequiringShippingAddress;
            this.appearance = appearance;
            this.primaryButtonLabel = primaryButtonLabel;
            this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
            this.preferredNetworks = preferredNetworks;
            this.allowsRemovalOfLastSavedPaymentMethod = allowsRemovalOfLastSavedPaymentMethod;
            this.paymentMethodOrder = paymentMethodOrder;
            this.externalPaymentMethods = externalPaymentMethods;
            this.cardBrandAcceptance = cardBrandAcceptance;
            this.allowedCardFundingTypes = allowedCardFundingTypes;
            this.customPaymentMethods = customPaymentMethods;
            this.embeddedViewDisplaysMandateText = embeddedViewDisplaysMandateText;
            this.link = link;
            this.formSheetAction = formSheetAction;
            this.termsDisplay = termsDisplay;
            this.opensCardScannerAutomatically = opensCardScannerAutomatically;
            this.userOverrideCountry = userOverrideCountry;
            this.apiConfiguration = apiConfiguration;
        }

        public String getMerchantDisplayName$paymentsheet_release() { return merchantDisplayName; }
        public PaymentSheet.CustomerConfiguration getCustomer$paymentsheet_release() { return customer; }
        public PaymentSheet.GooglePayConfiguration getGooglePay$paymentsheet_release() { return googlePay; }
        public PaymentSheet.BillingDetails getDefaultBillingDetails$paymentsheet_release() { return defaultBillingDetails; }
        public AddressDetails getShippingDetails$paymentsheet_release() { return shippingDetails; }
        public boolean getAllowsDelayedPaymentMethods$paymentsheet_release() { return allowsDelayedPaymentMethods; }
        public boolean getAllowsPaymentMethodsRequiringShippingAddress$paymentsheet_release() { return allowsPaymentMethodsRequiringShippingAddress; }
        public PaymentSheet.Appearance getAppearance$paymentsheet_release() { return appearance; }
        public String getPrimaryButtonLabel$paymentsheet_release() { return primaryButtonLabel; }
        public PaymentSheet.BillingDetailsCollectionConfiguration getBillingDetailsCollectionConfiguration$paymentsheet_release() { return billingDetailsCollectionConfiguration; }
        public List getPreferredNetworks$paymentsheet_release() { return preferredNetworks; }
        public boolean getAllowsRemovalOfLastSavedPaymentMethod$paymentsheet_release() { return allowsRemovalOfLastSavedPaymentMethod; }
        public List getPaymentMethodOrder$paymentsheet_release() { return paymentMethodOrder; }
        public List getExternalPaymentMethods$paymentsheet_release() { return externalPaymentMethods; }
        public PaymentSheet$CardBrandAcceptance getCardBrandAcceptance$paymentsheet_release() { return cardBrandAcceptance; }
        public List getAllowedCardFundingTypes$paymentsheet_release() { return allowedCardFundingTypes; }
        public List getCustomPaymentMethods$paymentsheet_release() { return customPaymentMethods; }
        public boolean getEmbeddedViewDisplaysMandateText$paymentsheet_release() { return embeddedViewDisplaysMandateText; }
        public PaymentSheet$LinkConfiguration getLink$paymentsheet_release() { return link; }
        public FormSheetAction getFormSheetAction$paymentsheet_release() { return formSheetAction; }
        public Map getTermsDisplay$paymentsheet_release() { return termsDisplay; }
        public boolean getOpensCardScannerAutomatically$paymentsheet_release() { return opensCardScannerAutomatically; }
        public String getUserOverrideCountry$paymentsheet_release() { return userOverrideCountry; }
        public PaymentConfiguration getApiConfiguration$paymentsheet_release() { return apiConfiguration; }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so every value passed to the constructor is lost across a parcel round
         * trip and comes back as the CREATOR's fixed defaults, such as formSheetAction Continue
         * and embeddedViewDisplaysMandateText true. The SDK's Parcelize configuration writes and
         * restores its fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
