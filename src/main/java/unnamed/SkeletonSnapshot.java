package unnamed;

import java.util.Collections;

/**
 * One immutable state of the skeleton loading: its phase, the load version it belongs to, the
 * ordered placeholder books, the books filled so far keyed by id, and the total count.
 */
public final class SkeletonSnapshot {
    public final Object state;
    public final int version;
    public final Object books;
    public final Object skeletons;
    public final int total;

    public SkeletonSnapshot(Object state, int version, Object books, Object skeletons, int total) {
        this.state = state;
        this.version = version;
        this.books = books;
        this.skeletons = skeletons;
        this.total = total;
    }

    public static final SkeletonSnapshot INITIAL = new SkeletonSnapshot(SkeletonState.IDLE, -1, Collections.emptyList(), Collections.emptyMap(), 0);
}
