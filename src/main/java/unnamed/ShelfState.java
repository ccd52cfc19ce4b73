package unnamed;

import java.util.Collections;
import java.util.Map;

/** Shared shelf sync state; changed only under the ShelfState class lock. */
public final class ShelfState {
    public static final ShelfSnapshot INITIAL = new ShelfSnapshot(ShelfPhase.IDLE, -1, Collections.emptyList(), Collections.emptyMap(), 0);
    public static volatile ShelfSnapshot snapshot = INITIAL;
    public static volatile Map readTimes = Collections.emptyMap();
    public static boolean signal;
    public static int signalEpoch = -1;
    public static Object pendingResult;
    /** Configured count of books shown first; 0 or less means the device default. */
    public static int visibleCount;

    private ShelfState() {
    }

    public static synchronized boolean isPhase(int epoch, ShelfPhase phase) {
        return snapshot.epoch == epoch && snapshot.phase == phase;
    }

    /** Moves this epoch from AWAIT_HANDOVER to HANDING_OVER; false when it is not waiting. */
    public static synchronized boolean startHandover(int epoch, boolean signaled) {
        if (!isPhase(epoch, ShelfPhase.AWAIT_HANDOVER)) {
            return false;
        }
        ShelfSnapshot s = snapshot;
        snapshot = new ShelfSnapshot(ShelfPhase.HANDING_OVER, s.epoch, s.books, s.delivered, s.total);
        pendingResult = Boolean.valueOf(signaled);
        return true;
    }

    /** Ends this epoch's handover and resets the state; false when this epoch is not handing over. */
    public static synchronized boolean finishHandover(int epoch) {
        if (!isPhase(epoch, ShelfPhase.HANDING_OVER)) {
            return false;
        }
        snapshot = INITIAL;
        readTimes = Collections.emptyMap();
        return true;
    }
}
