package unnamed;

import com.fenvotix.announcement.AnnouncementListActivity;
import com.fenvotix.data.bean.BeanAnnouncement;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.Callable;

/**
 * The steps DispatchAction runs when an announcement is read: from the announcement list (kind 6)
 * and when the announcement dialog closes (kind 7).
 */
public final class AnnouncementReadTasks {
    private AnnouncementReadTasks() {
    }

    /** Result of the list's mark-read step: nothing more to do. */
    public static final Consumer<Object> IGNORE_RESULT = result -> { };

    /** Error of the list's mark-read step: logged, the list keeps its read marking. */
    public static final Consumer<Throwable> LOG_ERROR =
            e -> ErrorFactory.report("Failed to mark announcement read: ", e.getMessage());

    /**
     * Stores the announcement as read now and not yet synced (kind 0: from the list, kind 1: from
     * the dialog); returns the stored copy.
     */
    public static final class MarkRead implements Callable<Object> {
        public final BeanAnnouncement announcement;
        public final int kind;

        public MarkRead(BeanAnnouncement announcement, int kind) {
            this.announcement = announcement;
            this.kind = kind;
        }

        @Override
        public Object call() {
            BeanAnnouncement copy = AnnouncementListActivity.copyAsRead(announcement, System.currentTimeMillis());
            AppUtils.getOrm().save(copy);
            return copy;
        }
    }

    /** Sends the read mark of a stored announcement to the server. */
    public static final class SendRead implements Function<Object, SingleSource<Object>> {
        public final AnnouncementManager owner;
        public final int kind;

        public SendRead(AnnouncementManager owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public SingleSource<Object> apply(Object announcement) {
            ApiService service = (ApiService) owner.lazySettings.getValue();
            return (SingleSource) service.markAnnouncementRead(((BeanAnnouncement) announcement).delivery_id);
        }
    }

    /** The read-mark sync failed: logged, and the manager may start a new fetch. */
    public static final class SyncFailed implements Consumer<Throwable> {
        public final AnnouncementManager owner;
        public final int kind;

        public SyncFailed(AnnouncementManager owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void accept(Throwable e) {
            ErrorFactory.report("Failed to sync read status: ", e.getMessage());
            owner.onSyncFinished();
        }
    }
}
