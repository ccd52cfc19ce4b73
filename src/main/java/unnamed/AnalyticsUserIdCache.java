/*
 * Reads the stored analytics user ID from the app's default shared preferences into a static
 * field, at most once. This uses double-checked locking: the volatile flag lets later calls skip
 * the lock, and the write lock means concurrent first calls do the read only once.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.facebook.FacebookSdk;

public abstract class AnalyticsUserIdCache {
    public static String userId;
    public static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    public static volatile boolean loaded = false;

    public static void initUserId() {
        if (loaded) {
            return;
        }

        LOCK.writeLock().lock();
        try {
            // Checked again under the lock because another thread may have finished loading while
            // this one waited.
            if (!loaded) {
                Context context = FacebookSdk.getApplicationContext();
                userId = PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                loaded = true;
            }
        } finally {
            LOCK.writeLock().unlock();
        }
    }
}
