package unnamed

import com.stripe.android.core.Logger
import kotlin.coroutines.CoroutineContext

/** Analytics request executor on a work context; analytics are not sent from this build (DefaultRequestExecutor drops them). */
fun HttpExecutor(workContext: CoroutineContext, logger: Logger): DefaultRequestExecutor = DefaultRequestExecutor()
