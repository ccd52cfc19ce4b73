/*
 * Builds maps from form field identifiers to string values, used to prefill an address form from
 * shipping details and optional default billing details. toFormFieldValues turns one
 * PaymentSheet.Address into six address entries. collectFormValues builds name, address and phone
 * entries from AddressDetails, lays the billing address entries over them, then adds a
 * same-as-shipping checkbox entry when the checkbox state is known. Any value may be null where
 * its source field is null.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.stripe.android.uicore.elements.IdentifierSpec;

public abstract class AddressFormMapper {
   /**
    * Always yields the six keys line1, line2, city, state, postal code and country, even when some
    * address fields are null.
    */
   public static final Map toFormFieldValues(PaymentSheet.Address address) {
      IdentifierSpec.Companion.getClass();
      Pair line1 = new Pair(IdentifierSpec.Companion.getLine1(), address.getLine1());
      Pair line2 = new Pair(IdentifierSpec.Companion.getLine2(), address.getLine2());
      Pair city = new Pair(IdentifierSpec.Companion.getCity(), address.getCity());
      Pair state = new Pair(IdentifierSpec.Companion.getState(), address.getState());
      Pair postalCode = new Pair(IdentifierSpec.Companion.getPostalCode(), address.getPostalCode());
      Pair country = new Pair(IdentifierSpec.Companion.getCountry(), address.getCountry());
      return ComposeHelpersKt.mapOf(line1, line2, city, state, postalCode, country);
   }

   public static final Map collectFormValues(AddressDetails details, PaymentSheet.BillingDetails defaultBillingDetails) {
      details.getClass();
      Map empty = MapsKt.emptyMap();
      // When the default billing details are already filled out, nothing is prefilled and an empty
      // map is returned.
      if (defaultBillingDetails != null && defaultBillingDetails.isFilledOut$paymentsheet_release()) {
         return empty;
      }

      IdentifierSpec.Companion.getClass();
      Pair name = new Pair(IdentifierSpec.Companion.getName(), details.getName());
      PaymentSheet.Address address = details.getAddress();
      Map checkboxValues = null;
      // Each address field reads getAddress again and falls back to null, so a missing address
      // still yields all six keys with null values.
      Pair line1 = new Pair(IdentifierSpec.Companion.getLine1(), address != null ? address.getLine1() : null);
      PaymentSheet.Address address1 = details.getAddress();
      Pair line2 = new Pair(IdentifierSpec.Companion.getLine2(), address1 != null ? address1.getLine2() : null);
      PaymentSheet.Address address2 = details.getAddress();
      Pair city = new Pair(IdentifierSpec.Companion.getCity(), address2 != null ? address2.getCity() : null);
      PaymentSheet.Address address3 = details.getAddress();
      Pair state = new Pair(IdentifierSpec.Companion.getState(), address3 != null ? address3.getState() : null);
      PaymentSheet.Address address4 = details.getAddress();
      Pair postalCode = new Pair(IdentifierSpec.Companion.getPostalCode(), address4 != null ? address4.getPostalCode() : null);
      PaymentSheet.Address address5 = details.getAddress();
      Pair country = new Pair(IdentifierSpec.Companion.getCountry(), address5 != null ? address5.getCountry() : null);
      Pair phone = new Pair(IdentifierSpec.Companion.getPhone(), details.getPhoneNumber());
      Map shippingValues = ComposeHelpersKt.mapOf(name, line1, line2, city, state, postalCode, country, phone);
      PaymentSheet.Address billingAddress;
      Map billingValues;
      // Billing entries are used only when both the defaults and their address are present;
      // otherwise nothing is overlaid.
      if (defaultBillingDetails != null && (billingAddress = defaultBillingDetails.getAddress()) != null) {
         billingValues = toFormFieldValues(billingAddress);
      } else {
         billingValues = empty;
      }

      // In plus, right-hand entries win, so billing values replace shipping values for the six
      // address keys while name and phone keep their shipping values. For example, shipping city
      // "A" and billing city "B" give merged city "B".
      LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(shippingValues, billingValues);
      Boolean checkboxSelected = details.isCheckboxSelected();
      Map sameAsShipping = Collections.singletonMap(IdentifierSpec.Companion.getSameAsShipping(),
            checkboxSelected != null ? String.valueOf(checkboxSelected.booleanValue()) : null);
      sameAsShipping.getClass();
      // The checkbox entry holds "true" or "false" and is added only when isCheckboxSelected is
      // non-null; otherwise no same-as-shipping key appears.
      if (details.isCheckboxSelected() != null) {
         checkboxValues = sameAsShipping;
      }

      return MapsKt.plus(merged, checkboxValues != null ? checkboxValues : empty);
   }
}
