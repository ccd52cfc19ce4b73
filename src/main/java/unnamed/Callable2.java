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
 * 1 returns the seconds left in the current session (a Long),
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
            case 1:
                return Long.valueOf(((SessionManager) target).remainingSeconds());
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
