package unnamed;

/** Owner of a deferred state change, applied when its runnable runs. */
public interface PendingStateOwner {
    void applyState(int state);
}
