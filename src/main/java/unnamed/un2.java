package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread. */
public final class un2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private un2() {
    }

    public static void a(Runnable task) {
        MAIN.post(task);
    }
}
