/*
 * Mode 0 collects a CollectSource built from delayMillis into worker through CollectorAdapter. Any
 * other mode calls CornerRadiusOps.delay with delayMillis, then worker.execute().
 */
package unnamed

import kotlinx.coroutines.flow.Flow as RangeFlowMapper

class TimedSuspendLambda(private val mode: Int, private val delayMillis: Long, private val worker: TimedWorker) {
    suspend operator fun invoke() {
        if (mode == 0) {
            RangeFlowMapper(CollectSource(delayMillis, null)).collect(CollectorAdapter(worker, 26))
        } else {
            CornerRadiusOps.delay(delayMillis)
            worker.execute()
        }
    }
}
