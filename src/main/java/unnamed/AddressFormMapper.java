package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet$Address;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetails;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AddressFormMapper {
   /**
    * Maps the six address fields to their form field ids. A null field is passed on as a null
    * value.
    */
   public static final Map toFormFieldValues(PaymentSheet$Address address) {
      FormFieldId.Companion.getClass();
      CodeNamePair line1 = new CodeNamePair(FormFieldId.Line1, address.getLine1());
      CodeNamePair line2 = new CodeNamePair(FormFieldId.Line2, address.getLine2());
      CodeNamePair city = new CodeNamePair(FormFieldId.City, address.getCity());
      CodeNamePair state = new CodeNamePair(FormFieldId.State, address.getState());
      CodeNamePair postalCode = new CodeNamePair(FormFieldId.PostalCode, address.getPostalCode());
      CodeNamePair country = new CodeNamePair(FormFieldId.Country, address.getCountry());
      return ComposeHelpersKt.mapOf(line1, line2, city, state, postalCode, country);
   }

   /**
    * Builds prefill values from the shipping details, the billing address and the same-as-shipping
    * checkbox. It returns an empty map whenever the default billing details are already filled
    * out.
    */
   public static final Map collectFormValues(AddressDetails details, PaymentSheet$BillingDetails defaultBillingDetails) {
      // Throws NullPointerException when details is null.
      details.getClass();
      Map empty = EmptyMaps.EMPTY;
      if (defaultBillingDetails != null && defaultBillingDetails.isFilledOut$paymentsheet_release()) {
         return empty;
      }

      FormFieldId.Companion.getClass();
      CodeNamePair name = new CodeNamePair(FormFieldId.Name, details.getName());
      PaymentSheet$Address address = details.getAddress();
      Map checkboxValues = null;
      // The address is read again for every field. A null address gives null for all six address
      // values, while name and phone still come from details.
      CodeNamePair line1 = new CodeNamePair(FormFieldId.Line1, address != null ? address.getLine1() : null);
      PaymentSheet$Address address1 = details.getAddress();
      CodeNamePair line2 = new CodeNamePair(FormFieldId.Line2, address1 != null ? address1.getLine2() : null);
      PaymentSheet$Address address2 = details.getAddress();
      CodeNamePair city = new CodeNamePair(FormFieldId.City, address2 != null ? address2.getCity() : null);
      PaymentSheet$Address address3 = details.getAddress();
      CodeNamePair state = new CodeNamePair(FormFieldId.State, address3 != null ? address3.getState() : null);
      PaymentSheet$Address address4 = details.getAddress();
      CodeNamePair postalCode = new CodeNamePair(FormFieldId.PostalCode, address4 != null ? address4.getPostalCode() : null);
      PaymentSheet$Address address5 = details.getAddress();
      CodeNamePair country = new CodeNamePair(FormFieldId.Country, address5 != null ? address5.getCountry() : null);
      CodeNamePair phone = new CodeNamePair(FormFieldId.Phone, details.getPhoneNumber());
      Map shippingValues = ComposeHelpersKt.mapOf(name, line1, line2, city, state, postalCode, country, phone);
      PaymentSheet$Address billingAddress;
      Map billingValues;
      // Only the six billing address fields are added, so name and phone come from shipping alone.
      // A missing billing address adds nothing.
      if (defaultBillingDetails != null && (billingAddress = defaultBillingDetails.getAddress()) != null) {
         billingValues = toFormFieldValues(billingAddress);
      } else {
         billingValues = empty;
      }

      LinkedHashMap merged = ComposeHelpersKt.plusMap(shippingValues, billingValues);
      // The checkbox becomes a string entry: TRUE gives SameAsShipping "true". When the checkbox
      // is null, the key is left out rather than mapped to null.
      Boolean checkboxSelected = details.isCheckboxSelected();
      Map sameAsShipping = Collections.singletonMap(FormFieldId.SameAsShipping,
            checkboxSelected != null ? String.valueOf(checkboxSelected.booleanValue()) : null);
      sameAsShipping.getClass();
      if (details.isCheckboxSelected() != null) {
         checkboxValues = sameAsShipping;
      }

      return ComposeHelpersKt.plusMap(merged, checkboxValues != null ? checkboxValues : empty);
   }
}
