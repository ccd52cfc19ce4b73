package unnamed

import com.stripe.android.core.model.StripeModel
import org.json.JSONObject

/** Parses a model from a response's JSON, or gives null. */
interface JsonParser {
    fun parse(json: JSONObject): StripeModel?
}
