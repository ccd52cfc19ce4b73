/*
 * Declares a cancel action and a query for whether cancellation has happened.
 */
package unnamed;

public interface Cancellable {
    void cancel();

    boolean isCancelled();
}
