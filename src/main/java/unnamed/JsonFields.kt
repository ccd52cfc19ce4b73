package unnamed

import org.json.JSONObject

object JsonFields {
    /** The string at [key], or null when it is absent, JSON null, or empty. */
    @JvmStatic fun stringOrNull(key: String, json: JSONObject): String? =
        if (json.isNull(key)) null else json.optString(key).takeIf { it.isNotEmpty() }
}
