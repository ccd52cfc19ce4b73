package unnamed;

/** Key under which failures of deferred event logging (DispatchRunnable kind 17) are reported. */
public final class DeferredEventLogger {
    private DeferredEventLogger() {
    }
}
