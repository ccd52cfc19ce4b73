package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Ids of the books being opened, so a second tap on the same book is ignored until the first open
 * finished.
 */
public final class BookOpenGuard {
    private static final BookOpenGuard INSTANCE = new BookOpenGuard();

    private final Set<Integer> busy = new HashSet<>();

    public static BookOpenGuard getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isBusy(int id) {
        return busy.contains(id);
    }

    /** Marks id busy; false when it already was. */
    public synchronized boolean enter(int id) {
        return busy.add(id);
    }

    public synchronized void exit(int id) {
        busy.remove(id);
    }
}
