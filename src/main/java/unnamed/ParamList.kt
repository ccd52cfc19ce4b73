/*
 * One list serves two uses. a() appends key=value strings with the value URL-encoded as UTF-8,
 * while findHandler, under the instance lock, returns the handler of the first cb6 entry whose
 * class accepts the type, or null.
 */
package unnamed

import java.net.URLEncoder
import java.util.Locale

class ParamList(
    @JvmField val pairs: ArrayList<Any?> = ArrayList()
) : y83 {
    override fun a(key: String, value: String) {
        val pair = String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8"))
        pairs.add(pair)
    }

    @Synchronized
    fun findHandler(type: Class<*>): bb6? {
        val count = pairs.size
        for (i in 0 until count) {
            val entry = pairs[i] as cb6
            if (entry.a.isAssignableFrom(type)) {
                return entry.b
            }
        }
        return null
    }
}
