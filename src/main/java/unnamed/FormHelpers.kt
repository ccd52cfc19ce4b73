package unnamed

import com.stripe.android.core.exception.APIException
import com.stripe.android.core.networking.StripeResponse
import org.json.JSONException
import org.json.JSONObject
import retrofit2.http.Body

object FormHelpers {
    /** The response body as JSON; an empty body gives an empty object, a malformed one an APIException. */
    @JvmStatic fun responseJson(response: StripeResponse<String>): JSONObject {
        val body = response.body ?: return JSONObject()
        return try {
            JSONObject(body)
        } catch (e: JSONException) {
            throw APIException(null, response.requestId?.value, 0,
                "Exception while parsing response body. Status code: ${response.code} Request-Id: ${response.requestId} Body: \"$body\"", e)
        }
    }
}
