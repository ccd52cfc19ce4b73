package unnamed;

import com.fenvotix.data.bean.BeanAnnouncement;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the stored announcements whose ids the server reports as read (readIds), marks each one
 * read and synced in the local database, then has the manager refresh its announcements.
 */
public final class AnnouncementIdsConsumer implements Consumer {
    public final AnnouncementManager presenter;
    public final Set readIds;

    public AnnouncementIdsConsumer(AnnouncementManager presenter, Set readIds) {
        this.presenter = presenter;
        this.readIds = readIds;
    }

    @Override
    public void accept(Object stored) {
        for (Object item : (List) stored) {
            BeanAnnouncement announcement = (BeanAnnouncement) item;
            if (!announcement.is_read || !announcement.is_synced) {
                announcement.is_read = true;
                announcement.is_synced = true;
                AppUtils.getOrm().update(announcement);
            }
        }
        presenter.refreshAnnouncements();
    }
}
