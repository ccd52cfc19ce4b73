package unnamed;

import com.fenvotix.data.markup.BeanBookReadState;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Read states waiting to be saved, the page turns counted per book (the version an upload sends and
 * its answer compares) and each book's last save time; the class lock guards them.
 */
public final class BookReadStates {
    public static final ConcurrentHashMap<Integer, BeanBookReadState> pendingStates = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, Long> pendingCounts = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, Long> lastSaveTimes = new ConcurrentHashMap<>();

    private BookReadStates() {
    }

    /**
     * Saves the states a page turn kept pending, so the store the upload reads holds the page left
     * on, and loads the states into memory once. Callers hold the class lock.
     */
    public static void ensureLoaded() {
        pendingStates.values().forEach(ReadStateCache::save);
        pendingStates.clear();
        ReadStateCache.prepare();
    }

    /** The pending state, else the cached one, else the stored one, else a new state for the book. */
    public static BeanBookReadState loadState(int bookId) {
        BeanBookReadState state = pendingStates.get(bookId);
        if (state == null) {
            state = ReadStateCache.states.get(bookId);
        }
        if (state == null) {
            state = AppUtils.getRepository().queryById(bookId, BeanBookReadState.class);
        }
        return state != null ? state : new BeanBookReadState(bookId);
    }
}
