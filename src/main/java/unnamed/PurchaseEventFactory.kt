package unnamed

/** Purchase events for deduplication (the served SDK has no deduplication; its features are off). */
object PurchaseEventFactory {
    @JvmStatic
    fun buildEvents(purchases: List<InAppPurchase>, time: Long, isImplicit: Boolean, parameters: List<Pair<*, *>>): List<InAppPurchase> = purchases
}
