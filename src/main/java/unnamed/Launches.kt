// launch(scope, context, start = DEFAULT, block) as the merged code calls it: start(scope, context?, block, mask).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Launches {
    @JvmStatic
    fun start(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any?, mask: Int): Job =
        CoroutineHelper.startJob(scope, context, block, mask)
}
