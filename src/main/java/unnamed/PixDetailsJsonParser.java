/*
 * Parses Pix display details from JSON and returns null when hosted_instructions_url is absent.
 * The data string and both image URL strings are optional.
 */
package unnamed;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.DisplayPixDetails;

import org.json.JSONObject;

public final class PixDetailsJsonParser implements JsonParser {
    @Override
    public final StripeModel parse(JSONObject json) {
        String hostedInstructionsUrl = JsonHelper.optString("hosted_instructions_url", json);
        if (hostedInstructionsUrl == null) {
            return null;
        }
        // expires_at is kept only when it is a JSON number, so 123 becomes 123L, while a string or
        // a missing value gives null.
        Object opt = json.opt("expires_at");
        return new DisplayPixDetails(
                JsonHelper.optString("data", json),
                JsonHelper.optString("image_url_png", json),
                JsonHelper.optString("image_url_svg", json),
                (opt instanceof Number ? (Number) opt : null) != null
                        ? Long.valueOf(((Number) opt).longValue())
                        : null,
                hostedInstructionsUrl);
    }
}
