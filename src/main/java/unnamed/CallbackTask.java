/*
 * Timer task that, when run, cancels the held coroutine Job with a null cause, so cancellation
 * uses the default exception.
 */
package unnamed;

import java.util.TimerTask;

import kotlin.Pair;
import kotlinx.coroutines.Job;

public final class CallbackTask extends TimerTask {
    public final Job callback;
    public final Pair listener;

    public CallbackTask(Job searchJob, Pair codeNamePair) {
        this.callback = searchJob;
        this.listener = codeNamePair;
    }

    @Override
    public final void run() {
        this.callback.cancel(null);
    }
}
