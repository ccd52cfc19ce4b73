// A phone number form field: its id and the controller of its country.
package unnamed;

import com.stripe.android.uicore.elements.IdentifierSpec;

public interface PhoneFieldSource {
    IdentifierSpec getFieldId();

    CountryController getCountryController();

    interface CountryController {
        String currentValue();
    }
}
