// Stand-in written for CaseDispatchFunction1: LoadFailedEvent
package unnamed;

public final class LoadFailedEvent {
    public final ElapsedTime duration;
    public final Throwable error;
    public final java.util.Map<String, Object> params;
    public LoadFailedEvent(ElapsedTime duration, Throwable error, java.util.Map<String, Object> params) { this.duration = duration; this.error = error; this.params = params; }
}
