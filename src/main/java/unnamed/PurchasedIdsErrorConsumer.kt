/*
 * Handles a failed purchased-ids preload by logging the error and, only when no newer preload has
 * started, falling back to loading paid books page by page.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PurchasedIdsErrorConsumer(@JvmField val requestCounter: Ref.IntRef) : ValueConsumer {
    override fun accept(o: Any?) {
        val err = o as Throwable
        LogText.join("預載 purchased-ids 失敗，直接逐頁預載: ", err.message)
        val debug = AppFlags.debug
        // A newer preload request has started in the meantime
        if (requestCounter.element != BookCacheManager.currentRequest.get()) {
            return
        }
        BookCacheManager().loadPaidBooks()
    }
}
