package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Runs one job at a time: [activeJob] holds the job now running, or null. */
class SingleJobRunner {
    @JvmField val activeJob = AtomicReference<Job?>(null)
}
