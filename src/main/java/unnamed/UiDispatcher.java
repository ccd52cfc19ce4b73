package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public final class UiDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiDispatcher() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
