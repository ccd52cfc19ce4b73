package unnamed;

import com.facebook.AccessToken;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** One access-token refresh waiting for its batch: the token, the refresh answer and the permission sets. */
public final class PendingRequest {
    public static final class Owner {
        public final Object inFlight = new AtomicBoolean();
    }

    public RefreshKey key;
    public AccessToken token;
    public AtomicBoolean fromRefresh = new AtomicBoolean();
    public HashSet<String> requestedPermissions = new HashSet<>();
    public HashSet<String> declinedFromRequest = new HashSet<>();
    public Set<String> grantedPermissions = new HashSet<>();
    public Owner owner;
    /** The refresh request under way; a failed refresh reads it. */
    public Object request;
}
