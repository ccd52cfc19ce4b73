package unnamed;

/**
 * Cancels the held task once cancellation is signalled.
 */
public final class CancelableTaskListener extends CancellationCallback {
    public final Handle task;

    public CancelableTaskListener(Handle task) {
        this.task = task;
    }

    @Override
    public final void onCancelled() {
        this.task.cancel();
    }
}
