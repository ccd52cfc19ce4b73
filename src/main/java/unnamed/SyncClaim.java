package unnamed;

import java.util.List;

/** Result of PendingTaskQueue.claim: callbacks to run now, and whether the caller starts the fetch. */
public final class SyncClaim {
    public final List callbacks;
    public final boolean leader;

    public SyncClaim(List callbacks, boolean leader) {
        this.callbacks = callbacks;
        this.leader = leader;
    }
}
