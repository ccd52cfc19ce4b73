package unnamed;

import com.fenvotix.data.markup.BeanBookReadState;

import java.util.concurrent.ConcurrentHashMap;

/** Read states waiting to be saved, the page turns counted per book and each book's last save time. */
public final class BookReadStates {
    public static final ConcurrentHashMap<Integer, BeanBookReadState> pendingStates = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, Long> pendingCounts = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Integer, Long> lastSaveTimes = new ConcurrentHashMap<>();

    private BookReadStates() {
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
