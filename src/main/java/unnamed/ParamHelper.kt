package unnamed

import android.os.Bundle

/** Adds/reads app event parameters; the served SDK sends them with the custom parameters bundle. */
object ParamHelper {
    @JvmStatic
    fun addParam(key: String, value: Any?, bundle: Bundle?, params: OperationalParams?): Pair<Bundle?, OperationalParams?> {
        val out = bundle ?: Bundle()
        out.putString(key, value?.toString())
        return Pair(out, params)
    }

    @JvmStatic
    fun getParam(key: String, bundle: Bundle?, params: OperationalParams?): Any? =
        bundle?.get(key) ?: params?.values?.get(key)
}
