// Job state helpers of kotlinx.coroutines (JobKt.isActive, JobSupport's completing-state marker and unboxing).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    /** Returned while a completing job still waits for its children. */
    public static final Object WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static boolean isActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
