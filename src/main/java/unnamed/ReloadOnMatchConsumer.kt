package unnamed

import com.fenvotix.data.bean.BeanResponse
import kotlin.jvm.internal.Ref

class ReloadOnMatchConsumer(val expectedCount: Ref.IntRef) : ErrorListener<BeanResponse<*>> {

    override fun accept(t: BeanResponse<*>) {
        // Only reload when no newer request has been started since this one.
        if (expectedCount.element != BookCacheManager.version.get()) {
            return
        }
        // The reload runs on a newly created BookCacheManager instance.
        BookCacheManager().loadBookChapters()
    }

}
