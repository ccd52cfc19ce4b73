package unnamed;

/** EventBus event carrying the number of unread announcements. */
public final class AnnouncementCountEvent {
    public final int count;

    public AnnouncementCountEvent(int count) {
        this.count = count;
    }
}
