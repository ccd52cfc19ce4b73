package unnamed

/** Privacy-sandbox attribution trigger helper (absent from the served Facebook SDK; its feature is off). */
object AraHelper {
    @JvmField
    val instance: Any = AraHelper
}
