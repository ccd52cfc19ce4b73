package unnamed;

import okhttp3.internal.connection.RealCall;

/**
 * Cancels the held task once cancellation is signalled.
 */
public final class CancelableTaskListener extends CancellationCallback {
    public final RealCall task;

    public CancelableTaskListener(RealCall task) {
        this.task = task;
    }

    @Override
    public final void onCancelled() {
        this.task.cancel();
    }
}
