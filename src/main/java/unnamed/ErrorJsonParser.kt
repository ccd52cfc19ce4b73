package unnamed

import com.stripe.android.core.StripeError
import com.stripe.android.core.model.parsers.StripeErrorJsonParser
import org.json.JSONObject

/** Reads the error object of a failed response. */
class ErrorJsonParser {
    companion object {
        @JvmStatic fun parseError(json: JSONObject): StripeError = StripeErrorJsonParser().parse(json)
    }
}
