package unnamed;

import java.util.List;
import java.util.Map;

/** One upload batch of unsynced notes and bookmarks with the maps keyed by client ref ("n12", "b7"). */
public final class MarkupSyncBatch {
    public final List ops;
    public final Map localDbEntityMap;
    public final Map needOp;
    public final Map deviceIds;

    public MarkupSyncBatch(List ops, Map localDbEntityMap, Map needOp, Map deviceIds) {
        this.ops = ops;
        this.localDbEntityMap = localDbEntityMap;
        this.needOp = needOp;
        this.deviceIds = deviceIds;
    }
}
