package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future of a MainThreadRunnable's work. When it ends without the work having started (it was
 * cancelled first), its result, or null, is still posted to the main thread.
 */
public final class ResultFuture extends FutureTask {
    public final MainThreadRunnable owner;

    public ResultFuture(MainThreadRunnable owner, Callable callable) {
        super(callable);
        this.owner = owner;
    }

    @Override
    protected void done() {
        try {
            Object result = get();
            if (!owner.started.get()) {
                owner.postResult(result);
            }
        } catch (InterruptedException e) {
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!owner.started.get()) {
                owner.postResult(null);
            }
        }
    }
}
