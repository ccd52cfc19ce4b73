package unnamed;

/** Tracks a connection and reports its result to listener. */
public final class ConnectionTracker {
    public final Listener listener;

    public ConnectionTracker(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onResult(com.google.android.gms.common.ConnectionResult result);
    }
}
