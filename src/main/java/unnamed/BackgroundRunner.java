package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A single background thread for reader clean-up work; run() runs a task there without letting it throw. */
public final class BackgroundRunner {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundRunner() {
    }

    public static void run(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                Log.w("BackgroundRunner", t);
            }
        });
    }
}
