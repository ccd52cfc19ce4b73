package unnamed;

/** Posted when the server deletes an announcement. */
public final class AnnouncementDeletedEvent {
    public final int announcementId;

    public AnnouncementDeletedEvent(int announcementId) {
        this.announcementId = announcementId;
    }
}
