package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public abstract class AndroidCompatUtils {
    public static LocaleList toLocaleList(Locale[] args) {
        return new LocaleList(args);
    }

    public static LocaleSpan toLocaleSpan(LocaleList args) {
        return new LocaleSpan(args);
    }

    /**
     * No-Op.
     */
    public static void noop() {
    }

    /**
     * Shuts down an ExecutorService in two phases,
     * first by calling shutdown to reject incoming tasks,
     * and then calling shutdownNow if interrupted while waiting.
     * Above API 23 the common pool is left alone.
     *
     * @param pool the ExecutorService to shut down
     */
    public static void shutdownAndAwaitTermination(GlideExecutor pool) {
        // Compared by identity, so only the real common pool is skipped, and only when SDK_INT is
        // above 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && (ExecutorService) pool == ForkJoinPool.commonPool()) {
            return;
        }
        // An already terminated pool returns without touching the interrupt flag.
        if (pool.isTerminated()) {
            return;
        }
        pool.shutdown(); // Disable new tasks from being submitted
        boolean terminated = false;
        boolean interrupted = false;
        // Loops until terminated, waiting up to one day per pass; interrupts never end the loop,
        // so this call can block indefinitely.
        while (!terminated) {
            try {
                // Wait a while for existing tasks to terminate
                terminated = pool.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ie) {
                // Cancel remaining tasks on the first interrupt
                if (!interrupted) {
                    // shutdownNow runs once; later interrupts are absorbed until the pool
                    // terminates.
                    pool.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Preserve interrupt status
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Shuts down an ExecutorService in two phases,
     * first by calling shutdown to reject incoming tasks,
     * and then calling shutdownNow if interrupted while waiting.
     * Above API 23 the common pool is left alone.
     *
     * @param pool the ExecutorService to shut down
     */
    public static void shutdownExecutorAndAwait(ExecutorService pool) {
        // Same procedure as shutdownAndAwaitTermination, but taking a plain ExecutorService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                && (ExecutorService) pool == ForkJoinPool.commonPool()) {
            return;
        }
        if (pool.isTerminated()) {
            return;
        }
        pool.shutdown(); // Disable new tasks from being submitted
        boolean terminated = false;
        boolean interrupted = false;
        while (!terminated) {
            try {
                // Wait a while for existing tasks to terminate
                terminated = pool.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException ie) {
                // Cancel remaining tasks on the first interrupt
                if (!interrupted) {
                    pool.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Preserve interrupt status
            Thread.currentThread().interrupt();
        }
    }
}
