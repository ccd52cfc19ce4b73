package unnamed;

/** A scope released once the work run inside it ends (DispatchRunnable kind 10). */
public interface ReleasableScope {
    void release();
}
