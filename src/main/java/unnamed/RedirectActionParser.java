/*
 * Turns a JSON next-action object into RedirectToUrl data when it has a "url" key, and returns
 * null otherwise.
 */
package unnamed;

import android.net.Uri;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.StripeIntent;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedirectActionParser implements IndexMapper
{
    @Override
    public final StripeModel parse(final JSONObject jsonObject) {
        if (jsonObject.has("url")) {
            // org.json's optString returns an empty string for an absent "return_url", so a
            // present url with no return_url still yields a model.
            return new StripeIntent.NextActionData.RedirectToUrl(Objects.requireNonNull(Uri.parse(jsonObject.optString("url"))), jsonObject.optString("return_url"));
        }
        return null;
    }
}
