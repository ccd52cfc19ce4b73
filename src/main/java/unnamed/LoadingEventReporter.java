// Stand-in written for CaseDispatchFunction1: LoadingEventReporter
package unnamed;

public abstract class LoadingEventReporter {
    public DurationProvider durationProvider;
    public abstract java.util.Map<String, Object> commonParams();
    public abstract void fireEvent(LoadFailedEvent event, Object extra, String publishableKey);
    public interface DurationProvider {
        ElapsedTime end(DurationKey key);
    }
    /** The sheet-state loader whose failure callback reports through this reporter. */
    public static class Owner {
        public com.stripe.android.core.Logger c;
        public Object d;
    }
}
