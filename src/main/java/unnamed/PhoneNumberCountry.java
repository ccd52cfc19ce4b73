// Form field id of the country of a phone number.
package unnamed;

import com.stripe.android.uicore.elements.IdentifierSpec;

public final class PhoneNumberCountry {
    public static final IdentifierSpec id = IdentifierSpec.Companion.Generic("phone_number_country");

    private PhoneNumberCountry() {
    }
}
