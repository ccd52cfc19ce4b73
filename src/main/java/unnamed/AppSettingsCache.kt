package unnamed

/** Cached purchase settings of an application (the served SDK fetches none, so the default keys are used). */
object AppSettingsCache {
    class Settings(@JvmField val purchaseValueKeys: List<String>?, @JvmField val currencyKeys: List<String>?)

    @JvmStatic
    fun getSettings(applicationId: String?): Settings? = null
}
