package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The session's news reminder kept by SessionManager while a login is alive. Logout and teardown
 * stop it, which drops every reminder still queued.
 */
public final class PushManager {
    public final Reminder reminder = new Reminder();

    public static final class Reminder {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void stop() {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
