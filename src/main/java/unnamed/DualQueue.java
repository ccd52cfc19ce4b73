package unnamed;

/**
 * Two independent queues, created per instance and never replaced.
 */
public final class DualQueue {
    public final ObjectQueue primaryQueue = new ObjectQueue();
    public final ObjectQueue secondaryQueue = new ObjectQueue();
}
