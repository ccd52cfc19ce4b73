/*
 * Builds a source owner from a JSON object. The plain and verified address objects each become an
 * Address from six string fields, or null when absent. Email, name, phone and their verified forms
 * are read as optional strings.
 */
package unnamed;

import com.stripe.android.model.Address;
import com.stripe.android.model.Source;

import org.json.JSONObject;

public abstract class SourceOwnerParser implements IndexMapper {
    public static Source.Owner parseSourceOwner(JSONObject jSONObject) {
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object, so either case gives a null address.
        JSONObject addressObject = jSONObject.optJSONObject("address");
        Address address;
        if (addressObject != null) {
            String city = JsonHelper.optString("city", addressObject);
            String country = JsonHelper.optString("country", addressObject);
            String line1 = JsonHelper.optString("line1", addressObject);
            String line2 = JsonHelper.optString("line2", addressObject);
            String postalCode = JsonHelper.optString("postal_code", addressObject);
            String state = JsonHelper.optString("state", addressObject);
            // Address takes city, country, line1, line2, postal code and state in that order.
            address = new Address(city, country, line1, line2, postalCode, state);
        } else {
            address = null;
        }
        String optString = JsonHelper.optString("email", jSONObject);
        String optString2 = JsonHelper.optString("name", jSONObject);
        String optString3 = JsonHelper.optString("phone", jSONObject);
        // Parsed the same way as the address above, but from its own object.
        JSONObject verifiedAddressObject = jSONObject.optJSONObject("verified_address");
        Address verifiedAddress;
        if (verifiedAddressObject != null) {
            String city = JsonHelper.optString("city", verifiedAddressObject);
            String country = JsonHelper.optString("country", verifiedAddressObject);
            String line1 = JsonHelper.optString("line1", verifiedAddressObject);
            String line2 = JsonHelper.optString("line2", verifiedAddressObject);
            String postalCode = JsonHelper.optString("postal_code", verifiedAddressObject);
            String state = JsonHelper.optString("state", verifiedAddressObject);
            verifiedAddress = new Address(city, country, line1, line2, postalCode, state);
        } else {
            verifiedAddress = null;
        }
        String optString4 = JsonHelper.optString("verified_email", jSONObject);
        String optString5 = JsonHelper.optString("verified_name", jSONObject);
        String optString6 = JsonHelper.optString("verified_phone", jSONObject);
        // Argument order matters: address, email, name and phone come first, then the verified
        // address, email, name and phone.
        return new Source.Owner(address, optString, optString2, optString3, verifiedAddress, optString4, optString5, optString6);
    }
}
