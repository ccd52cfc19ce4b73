// Stands for the values an address analytics event carries (Stripe address element, absent from Stripe 20.47.3).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddressEventData {
    public final String country;
    public final Boolean hadPreviousDetails;
    public final Integer editDistance;

    public AddressEventData(String country, Boolean hadPreviousDetails, Integer editDistance) {
        this.country = country;
        this.hadPreviousDetails = hadPreviousDetails;
        this.editDistance = editDistance;
    }

    public Map<String, Object> toParams() {
        Map<String, Object> blob = new LinkedHashMap<>();
        blob.put("address_country_code", country);
        if (hadPreviousDetails != null) blob.put("had_previous_details", hadPreviousDetails);
        if (editDistance != null) blob.put("edit_distance", editDistance);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("address_data_blob", blob);
        return params;
    }
}
