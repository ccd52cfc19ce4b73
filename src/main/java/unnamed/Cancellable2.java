/*
 * Declares a cancellation contract: cancel() requests cancellation and isCancelled() reports the
 * cancelled state.
 */
package unnamed;

public interface Cancellable2 {
    boolean isCancelled();

    void cancel();
}
