/*
 * Event value with a fixed event name whose getParams builds, on each call, a two-entry map from
 * the address data and the session token.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public final class AddressAutocompleteStartEvent extends ConnectionParams {
    public final String addressData;
    public final String sessionToken;

    public AddressAutocompleteStartEvent(String addressData, String sessionToken) {
        // getClass() on each argument throws NullPointerException for a null value before any
        // field is set.
        addressData.getClass();
        sessionToken.getClass();
        this.addressData = addressData;
        this.sessionToken = sessionToken;
    }

    @Override
    public final String getEventName() {
        return "mc_address_autocomplete_start";
    }

    @Override
    public final Map getParams() {
        // The raw address is kept in the field, and only its encoded form goes into the map.
        EncodedBlob encodedBlob = ConnectionParams.encode(this.addressData);
        return ComposeHelpersKt.mapOf(new Pair("address_data_blob", encodedBlob), new Pair("autocomplete_session_token", this.sessionToken));
    }
}
