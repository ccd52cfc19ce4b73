package unnamed

import javax.inject.Provider

object Suppliers {
    /** A provider that yields [selector] applied to [value]. */
    @JvmStatic
    fun combine(selector: (Any?) -> Any?, value: Any?): Provider<Any?> = Provider { selector(value) }
}
