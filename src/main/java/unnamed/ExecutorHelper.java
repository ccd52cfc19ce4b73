/*
 * Shuts an executor down and blocks until its tasks end, repeating the wait across interrupts and
 * setting the thread's interrupt flag again afterwards.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Executor shutdown as ExecutorService.close() does it: shut down, then wait until terminated. */
public final class ExecutorHelper {
    private ExecutorHelper() {
    }

    public static void shutdownAndWait(ExecutorService executor) {
        // An executor that has already terminated returns at once, with no shutdown call.
        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                // The one-day wait repeats until termination, so this call can block for as long
                // as any task keeps running.
                terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt cancels running tasks through shutdownNow, and later
                // interrupts only repeat the wait.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The swallowed interrupt is raised again on the current thread, so callers can still see
        // it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
