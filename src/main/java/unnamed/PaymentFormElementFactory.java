/*
 * Builds the ordered list of payment form elements: header elements, then contact fields that are
 * not excluded, then the form's own elements, then one billing section, then footer elements.
 * Subclasses fill the builder through addFormElements and may turn off billing collection through
 * isBillingAddressCollected. The base versions add nothing and return true. The billing section is
 * chosen from the builder's flags, the billing configuration and any country restriction.
 */
package unnamed;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.PaymentSheet$BillingDetailsCollectionConfiguration;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.uicore.elements.AddressInputMode;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import kotlin.collections.EmptyList;
import com.stripe.android.uicore.elements.DropdownFieldController;

public abstract class PaymentFormElementFactory implements FormElementsProvider {
   /**
    * Called once per buildFormElements, after the builder is created and before its lists are
    * read.
    */
   public void addFormElements(PaymentMethodMetadata metadata, FormArguments arguments, FormElementsBuilder builder) {
   }

   @Override
   public final HeaderElement createIncentiveElement(PaymentMethodMetadata metadata, boolean completeFlow, PaymentMethodIncentive incentive) {
      // completeFlow is ignored; the element comes from headerInformation for the metadata, given
      // the incentive.
      return this.headerInformation(metadata).toElement(incentive);
   }

   @Override
   public final List buildFormElements(PaymentMethodMetadata metadata, FormArguments arguments) {
      LinkedHashMap initialValues = arguments.initialValues;
      Map values = initialValues;
      boolean collectBilling = this.isBillingAddressCollected();
      // isBillingAddressCollected is read once here and fixed into the builder.
      FormElementsBuilder builder = new FormElementsBuilder(arguments, collectBilling);
      this.addFormElements(metadata, arguments, builder);
      ArrayBuffer elements = ListFactory.newListBuilder();
      elements.addAll(builder.headerElements);

      // Contact fields follow the set's insertion order, and each one is built from the unmodified
      // initial values.
      for (ContactField field : (LinkedHashSet<ContactField>)builder.contactFields) {
         if (!builder.excludedContactFields.contains(field)) {
            elements.add(field.toElement(initialValues));
         }
      }

      elements.addAll(builder.formElements);
      boolean requireBillingAddress = builder.requireBillingAddress;
      Set allowedCountries = builder.allowedCountries;
      CountryRestriction countryRestriction = builder.countryRestriction;
      Map shippingValues = arguments.shippingValues;
      PaymentSheet$BillingDetailsCollectionConfiguration billingConfiguration = arguments.billingConfiguration;

      // A restricted country preselects the country field.
      if (countryRestriction != null) {
         IdentifierSpec.Companion.getClass();
         IdentifierSpec countryId = IdentifierSpec.Country;
         String selectedCountry = countryRestriction.selectedCountry;
         // The initial map is never modified. An empty one becomes a one-entry map; otherwise a
         // copy receives the country, replacing any country already present.
         if (values.isEmpty()) {
            values = Collections.singletonMap(countryId, selectedCountry);
         } else {
            LinkedHashMap withCountry = new LinkedHashMap(values);
            withCountry.put(countryId, selectedCountry);
            values = withCountry;
         }
      }

      Set addressCountries;
      // Restriction countries override two sources: the builder's allowed countries for the full
      // address element, and the configured billing countries for the compact element. Without a
      // restriction, each element keeps its own source.
      if (countryRestriction == null || (addressCountries = countryRestriction.countries) == null) {
         addressCountries = allowedCountries;
      }

      Set billingCountries;
      if (countryRestriction == null || (billingCountries = countryRestriction.countries) == null) {
         billingCountries = billingConfiguration.getAllowedBillingCountries$paymentsheet_release();
      }

      CheckboxElement sameAsShipping = null;
      List section;
      // Four cases, checked in order. A required billing address gets a full address element.
      // Otherwise automatic collection gets a compact address element. Otherwise a country
      // restriction gets only a country dropdown preset to the selected country. Otherwise there
      // is no section.
      if (requireBillingAddress) {
         if (shippingValues != null) {
            IdentifierSpec.Companion.getClass();
            String sameAsShippingValue = (String)shippingValues.get(IdentifierSpec.SameAsShipping);
            // The same-as-shipping checkbox exists only when the shipping values hold that key and
            // its text parses to a Boolean. When it is null, listOfNotNull drops it.
            if (sameAsShippingValue != null) {
               Boolean parsed = StringUtils.toBooleanOrNull(sameAsShippingValue);
               if (parsed != null) {
                  sameAsShipping = new CheckboxElement(IdentifierSpec.SameAsShipping, new ToggleFormState(parsed));
               }
            }
         }

         ProviderSource provider = arguments.autocompleteProvider;
         Object addressElement;
         // With an autocomplete provider the address element offers autocomplete; without one it
         // uses the NoAutocomplete input mode.
         if (provider != null) {
            IdentifierSpec.Companion.getClass();
            addressElement = new AddressAutocompleteElement(IdentifierSpec.BillingAddress, values, addressCountries, null, null, null, null, sameAsShipping, arguments.shippingValues, provider, 120);
         } else {
            IdentifierSpec.Companion.getClass();
            addressElement = new com.stripe.android.uicore.elements.a(IdentifierSpec.BillingAddress, values, new AddressInputMode.NoAutocomplete(null, null, null, 7, null), addressCountries, null, sameAsShipping, arguments.shippingValues, false, false, null, 656);
         }

         section = SetUtils2.listOfNotNull(new FormItem[]{CardBrandParser.section(StringResources.resolvable(new Object[0], 2131886747), ListFactory.listOf(addressElement)), sameAsShipping});
      } else if (builder.allowsAutomaticAddress && billingConfiguration.getAddress$paymentsheet_release() == CacheStrategy.Automatic && arguments.billingAddressEnabled && !requireBillingAddress) {
         CheckboxElement compactSameAsShipping = null;
         if (shippingValues != null) {
            IdentifierSpec.Companion.getClass();
            String sameAsShippingValue = (String)shippingValues.get(IdentifierSpec.SameAsShipping);
            if (sameAsShippingValue != null) {
               Boolean parsed = StringUtils.toBooleanOrNull(sameAsShippingValue);
               if (parsed != null) {
                  compactSameAsShipping = new CheckboxElement(IdentifierSpec.SameAsShipping, new ToggleFormState(parsed));
               }
            }
         }

         IdentifierSpec.Companion.getClass();
         IdentifierSpec billingId = IdentifierSpec.BillingAddress;
         ProviderSource provider = arguments.autocompleteProvider;
         Map prefilled = arguments.shippingValues;
         CountryPostalConfig postalConfig = new CountryPostalConfig((Map)PostalCodeRequirements.requirementsByCountry);
         // Unlike the full address, this section has no heading and uses the billing countries,
         // with postal code requirements per country.
         section = SetUtils2.listOfNotNull(new FormItem[]{CardBrandParser.section(null, ListFactory.listOf(new CompactAddressElement(billingId, values, billingCountries, provider, compactSameAsShipping, prefilled, postalConfig, null, 776))), compactSameAsShipping});
      } else if (countryRestriction != null) {
         IdentifierSpec.Companion.getClass();
         IdentifierSpec countryId = IdentifierSpec.Country;
         Set countries = countryRestriction.countries;
         Plugin.INSTANCE.getClass();
         CountryDropdownField dropdown = new CountryDropdownField(countries, null, null, SemanticsKey.DEFAULT_FORMATTER, 62);
         section = ListFactory.listOf(CardBrandParser.section(null, ListFactory.listOf(new CountryFieldElement(countryId, new DropdownFieldController(dropdown, countryRestriction.selectedCountry)))));
      } else {
         section = EmptyList.INSTANCE;
      }

      elements.addAll(section);
      elements.addAll(builder.footerElements);
      // Footer elements always come last.
      return ListFactory.build(elements);
   }

   public boolean isBillingAddressCollected() {
      return true;
   }
}
