package unnamed

/** Privacy-sandbox custom audience helper (absent from the served Facebook SDK; its feature is off, so it stays disabled). */
object PacaHelper {
    @JvmField
    val instance = PacaHelper

    @JvmField
    var initialized = false

    @JvmField
    var enabled = false

    @JvmStatic
    fun initialize() {
        initialized = true
    }

    fun process(applicationId: String, eventName: String?) {}
}
