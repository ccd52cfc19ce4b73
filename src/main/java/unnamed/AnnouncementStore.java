/*
 * Keeps announcements in the app's LiteOrm database, keyed by announcement_id. save and saveNew
 * add the ones not yet stored and stamp their receive time, delete removes rows by id, and
 * unreadCount tallies rows whose is_read is false. Each method scans every stored announcement
 * rather than filtering in the database.
 */
package unnamed;

import com.fenvotix.data.bean.BeanAnnouncement;

import java.util.List;

/** The stored announcements (AnnouncementManager's tasks): save, delete by announcement id, count the unread. */
public final class AnnouncementStore {
    private AnnouncementStore() {
    }

    /** Stores a received announcement, once per announcement id. */
    public static BeanAnnouncement save(BeanAnnouncement announcement) {
        // Scans every stored row; a match returns the stored copy, so a repeated id keeps its
        // first received_at and read state.
        for (BeanAnnouncement stored : AppUtils.getOrm().query(BeanAnnouncement.class)) {
            if (stored.announcement_id == announcement.announcement_id) {
                return stored;
            }
        }
        // Seconds since the epoch, e.g. 1700000000123 ms becomes 1700000000.
        announcement.received_at = System.currentTimeMillis() / 1000L;
        AppUtils.getOrm().save(announcement);
        return announcement;
    }

    /** Stores the announcements not stored yet; returns the stored copies. */
    public static List<BeanAnnouncement> saveNew(List<BeanAnnouncement> announcements) {
        List<BeanAnnouncement> stored = new java.util.ArrayList<>();
        // A null list gives an empty result.
        if (announcements != null) {
            for (BeanAnnouncement announcement : announcements) {
                stored.add(save(announcement));
            }
        }
        return stored;
    }

    public static Boolean delete(int announcementId) {
        boolean found = false;
        // There is no early exit, so every row with the id is deleted; the result is true if at
        // least one row was.
        for (BeanAnnouncement stored : AppUtils.getOrm().query(BeanAnnouncement.class)) {
            if (stored.announcement_id == announcementId) {
                AppUtils.getOrm().delete(stored);
                found = true;
            }
        }
        return found;
    }

    public static Integer unreadCount() {
        int count = 0;
        for (BeanAnnouncement stored : AppUtils.getOrm().query(BeanAnnouncement.class)) {
            if (!stored.is_read) {
                count++;
            }
        }
        return count;
    }
}
