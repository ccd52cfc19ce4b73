package unnamed;

import java.util.ArrayList;

/** A batch of token-refresh requests and the refreshes waiting on it. */
public final class RequestBatch {
    public final ArrayList<PendingRequest> pendingList = new ArrayList<>();
}
