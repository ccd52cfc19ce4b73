package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Tag object of a pending completer; remembers whether the wait was cancelled. */
public final class PendingFuture {
    public final CallbackToFutureAdapter.Completer completer;
    public volatile boolean cancelled;

    public PendingFuture(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public void cancel() {
        cancelled = true;
    }
}
