/*
 * Creates the shared AnnouncementManager lazily on first request, using double-checked locking on
 * the AnnouncementManager class.
 */
package unnamed;

/** Access to app-wide services; announcements.manager() is the shared AnnouncementManager. */
public final class AppServices {
    public static final AppServices announcements = new AppServices();

    private AppServices() {
    }

    public AnnouncementManager manager() {
        if (AnnouncementManager.instance == null) {
            synchronized (AnnouncementManager.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // creating two managers.
                if (AnnouncementManager.instance == null) {
                    AnnouncementManager.instance = new AnnouncementManager();
                }
            }
        }
        return AnnouncementManager.instance;
    }
}
