/*
 * Okio timeout whose expiry cancels the stored OkHttp call, aborting a stalled request.
 */
package unnamed;

import okhttp3.internal.connection.RealCall;
import okio.AsyncTimeout;

public final class CancelableTaskListener extends AsyncTimeout {
    public final RealCall task;

    public CancelableTaskListener(RealCall task) {
        this.task = task;
    }

    @Override
    public final void timedOut() {
        this.task.cancel();
    }
}
