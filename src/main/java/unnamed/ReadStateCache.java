package unnamed;

import com.fenvotix.data.markup.BeanBookReadState;

import java.util.concurrent.ConcurrentHashMap;

/** In-memory copy of the books' read states, keyed by book id. */
public final class ReadStateCache {
    public static final ConcurrentHashMap<Integer, BeanBookReadState> states = new ConcurrentHashMap<>();

    private ReadStateCache() {
    }

    /** Fills the cache from the database once, while it is empty. */
    public static synchronized void prepare() {
        if (states.isEmpty()) {
            for (BeanBookReadState state : AppUtils.getRepository().query(BeanBookReadState.class)) {
                states.put(state.id, state);
            }
        }
    }

    public static void persist(BeanBookReadState state) {
        states.put(state.id, state);
    }

    public static void update(BeanBookReadState state) {
        states.put(state.id, state);
    }

    public static void save(BeanBookReadState state) {
        AppUtils.getRepository().save(state);
        states.put(state.id, state);
    }

    public static void clear() {
        states.clear();
    }
}
