/*
 * Declares a task that returns a ChallengeResult2, reports completion and can be cancelled.
 */
package unnamed;

public interface CancellableTask {
    ChallengeResult2 apply();

    boolean isDone();

    void cancel();
}
