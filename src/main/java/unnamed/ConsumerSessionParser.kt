/*
 * Builds a ConsumerSession from a JSON object with a new ConsumerSessionJsonParser on each call;
 * the result is nullable.
 */
package unnamed

import com.stripe.android.model.ConsumerSession
import com.stripe.android.model.parsers.ConsumerSessionJsonParser
import org.json.JSONObject

object ConsumerSessionParser {
    @JvmStatic
    fun parse(json: JSONObject): ConsumerSession? = ConsumerSessionJsonParser().parse(json)
}
