/*
 * Records the main looper thread's id once, when the class loads.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {

    public static final long MAIN_THREAD_ID;

    static {
        long mainThread;
        try {
            mainThread = Looper.getMainLooper().getThread().getId();
        } catch (Exception exc) {
            // If any step of the lookup throws, the id is stored as -1.
            mainThread = -1;
        }
        MAIN_THREAD_ID = mainThread;
    }

}
