// Target that is invalidated once per frame by the frame loop of ResumableTask kind 1.
package unnamed;

public interface InvalidationHandle {
    void invalidate();
}
