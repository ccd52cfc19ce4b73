package unnamed

import android.os.Bundle

/** Purchase deduplication keys and step (the served SDK has no deduplication, so parameters pass unchanged). */
object PurchaseDedupeKeys {
    @JvmField
    val defaultValueKeys: List<String> = listOf("_valueToSum", "fb_product_price_amount")

    @JvmField
    val defaultCurrencyKeys: List<String> = listOf("fb_currency", "fb_product_price_currency")

    @JvmStatic
    fun dedupeParameters(events: List<*>, parameters: Bundle?, operational: OperationalParams?): Pair<Bundle?, OperationalParams?> =
        Pair(parameters, operational)
}
