package unnamed;

import com.fenvotix.data.bean.BeanAnnouncement;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Background work run through Observable.fromCallable; kind picks the job:
 * 0 loads the stored announcements whose ids are in the given set,
 * 1 returns the seconds left in a network-lost countdown kept from before a restart, -1 when none (a Long),
 * 3 refreshes each shelf book in the given id list and returns how many were queued (an Integer).
 */
public final class Callable2 implements Callable<Object> {
    public final Object target;
    public final int kind;

    public Callable2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                Collection ids = (Collection) target;
                List stored = AppUtils.getOrm().query(new QueryBuilder(BeanAnnouncement.class));
                ArrayList result = new ArrayList();
                if (stored != null) {
                    for (Object item : stored) {
                        if (ids.contains(((BeanAnnouncement) item).announcement_id)) {
                            result.add(item);
                        }
                    }
                }
                return result;
            }
            case 1: {
                // The countdown deadline SessionManager.scheduleTimeout kept (wall clock, 0 when none runs):
                // the seconds it has left after a restart, or -1 (no countdown to restore).
                long deadline = AppPreferences.getLong("AutoLogoutCountdownDeadline");
                return Long.valueOf(deadline > 0L ? Math.max(0L, (deadline - System.currentTimeMillis()) / 1000) : -1L);
            }
            default: {
                List ids = (List) target;
                for (Object id : ids) {
                    BookShelfSync.refreshShelf((Integer) id, null);
                }
                return Integer.valueOf(ids.size());
            }
        }
    }
}
