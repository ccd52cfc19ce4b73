package unnamed;

import com.stripe.android.core.model.StripeJsonUtils;
import com.stripe.android.model.Customer;
import com.stripe.android.model.parsers.CustomerJsonParser;
import org.json.JSONObject;

/** Stripe's optString with the key first: null for a missing, empty or "null" value. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static String optString(String key, JSONObject json) {
        return StripeJsonUtils.optString(json, key);
    }

    /** Stripe's customer parser: null unless the "object" field is "customer". */
    public static Customer parseCustomer(JSONObject json) {
        return new CustomerJsonParser().parse(json);
    }
}
