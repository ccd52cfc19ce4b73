package unnamed;

import java.util.Set;

/** A client of a remote service: requests the service with its scopes, or reports a failed connection. */
public class RemoteServiceClient {
    /** Holds the listener told about failed connections, or null. */
    public static final class FailureHolder {
        public final Object listener;

        public FailureHolder(Object listener) {
            this.listener = listener;
        }
    }

    public Set scopes;
    public FailureHolder failureListener;

    public void requestRemoteService(Object accountAccessor, Set scopes) {
    }
}
