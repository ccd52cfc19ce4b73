/*
 * Parses a next-action JSON object into DisplayBoletoDetails, which carries the hosted_voucher_url
 * string read through JsonHelper.optString.
 */
package unnamed;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.StripeIntent;

import org.json.JSONObject;

public final class BoletoNextActionParser implements IndexMapper {
    @Override
    public final StripeModel parse(JSONObject json) {
        String str = JsonHelper.optString("hosted_voucher_url", json);
        return new StripeIntent.NextActionData.DisplayBoletoDetails(str);
    }
}
