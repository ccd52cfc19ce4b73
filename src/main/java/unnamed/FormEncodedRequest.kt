/*
 * Describes a form-encoded API request. The parameters are encoded once into a query string. The
 * headers are built once from the options, app info, default locale and versions. For GET and
 * DELETE, url appends the parameters to the base URL; for every other method, url is the bare base
 * URL and writePostBody writes the parameters as UTF-8.
 */
package unnamed

import com.stripe.android.core.AppInfo
import com.stripe.android.core.networking.ApiRequest
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import com.stripe.android.core.networking.StripeRequest as BaseRequest
import com.stripe.android.core.networking.StripeRequest.Method as HttpMethod
import com.stripe.android.core.networking.StripeRequest.MimeType
import com.stripe.android.core.networking.RequestHeadersFactory
import com.stripe.android.core.networking.QueryStringFactory
import com.stripe.android.core.networking.DEFAULT_RETRY_CODES
import com.stripe.android.core.exception.InvalidRequestException as InvalidRequestError
import retrofit2.http.GET

class FormEncodedRequest(
    override val method: HttpMethod,
    val baseUrl: String,
    val params: Map<String, Any>?,
    val options: ApiRequest.Options,
    val appInfo: AppInfo?,
    val apiVersion: String,
    val sdkVersion: String
) : BaseRequest() {

    /**
     * Null params give an empty string, which url omits and writePostBody writes as zero bytes.
     */
    private val encodedParams = if (params != null) {
        QueryStringFactory.create(params)
    } else {
        ""
    }

    override val mimeType: MimeType = MimeType.Form
    override val retryResponseCodes: Iterable<Int>
    override val headers: Map<String, String>
    override var postHeaders: Map<String, String>?

    init {
        // The default locale is read once here, so a later locale change does not alter this
        // request's headers.
        val builder = RequestHeadersFactory.Api(options, appInfo, java.util.Locale.getDefault(), apiVersion, sdkVersion)
        retryResponseCodes = DEFAULT_RETRY_CODES
        headers = builder.create()
        postHeaders = builder.createPostHeader()
    }

    @Throws(IOException::class, InvalidRequestError::class)
    override fun writePostBody(outputStream: OutputStream) {
        val bytes = try {
            encodedParams.toByteArray(CharsetConstants.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            // An encoding failure surfaces as an InvalidRequestException that carries the cause
            // and has status code 0.
            throw InvalidRequestError(
                null,
                null,
                0,
                "Unable to encode parameters to ${CharsetConstants.UTF_8.name()}. Please contact support@stripe.com for assistance.",
                e
            )
        }
        outputStream.write(bytes)
        outputStream.flush()
    }

    override val url: String
        get() {
            if (!HttpMethod.GET.equals(method) && !HttpMethod.DELETE.equals(method)) {
                return baseUrl
            }

            // Empty encoded params are dropped, leaving baseUrl alone. Otherwise the separator is
            // & when baseUrl already has a ?. For example, base?a=1 with b=2 gives base?a=1&b=2,
            // and base with b=2 gives base?b=2.
            val query = listOf(
                baseUrl,
                if (encodedParams.isNotEmpty()) encodedParams else null
            )
                .mapNotNull { it }
                .joinToString(
                    separator = if (baseUrl.contains("?")) "&" else "?"
                )

            return query
        }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode cover only the constructor values. The headers and encoded params
        // follow from those values.
        return (this === other) ||
            (other is FormEncodedRequest &&
                method == other.method &&
                baseUrl == other.baseUrl &&
                params == other.params &&
                options == other.options &&
                appInfo == other.appInfo &&
                apiVersion == other.apiVersion &&
                sdkVersion == other.sdkVersion)
    }

    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + (appInfo?.hashCode() ?: 0)
        result = 31 * result + apiVersion.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        return result
    }

    override fun toString(): String {
        // Shows only the method code and the base URL, leaving the parameters out.
        return "${method.code} $baseUrl"
    }
}
