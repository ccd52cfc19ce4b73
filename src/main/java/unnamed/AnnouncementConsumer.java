/*
 * One RxJava Consumer serves an AnnouncementManager in two roles chosen by kind: kind 0 takes a
 * fetch error, reports it and refreshes, and any other kind takes a fetched announcement.
 */
package unnamed;

import com.fenvotix.data.bean.BeanAnnouncement;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class AnnouncementConsumer implements Consumer {
    public final int kind;
    public final AnnouncementManager owner;

    public AnnouncementConsumer(AnnouncementManager announcementManager, int i) {
        this.kind = i;
        this.owner = announcementManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable e = (Throwable) obj;
                ErrorFactory.report("Failed to fetch unread announcements: ", e.getMessage());
                this.owner.refreshAnnouncements();
                return;
            default:
                BeanAnnouncement it = (BeanAnnouncement) obj;
                // Refresh first, then queue the announcement, then push Unit on eventRelay, so
                // subscribers are notified only after the queue already holds it.
                AnnouncementManager announcementManager = this.owner;
                announcementManager.refreshAnnouncements();
                announcementManager.enqueue(it);
                announcementManager.eventRelay.onNext(Unit.INSTANCE);
                return;
        }
    }
}
