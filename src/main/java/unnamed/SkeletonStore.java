package unnamed;

import java.util.Collections;

/**
 * Current skeleton loading state of the shelf, replaced as a whole under the class lock, and the
 * last read time of each book by id used to order placeholders. The shelf sync keeps them in
 * ShelfState (snapshot, readTimes), which the shelf reads.
 */
public final class SkeletonStore {
    public static volatile SkeletonSnapshot snapshot = SkeletonSnapshot.INITIAL;
    public static volatile Object lock = Collections.emptyMap();

    private SkeletonStore() {
    }
}
