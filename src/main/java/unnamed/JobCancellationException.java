/*
 * CancellationException carrying the Job it concerns; the transient job field is left out of
 * serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String str, Job job) {
        super(str);
        this.job = job;
    }
}
