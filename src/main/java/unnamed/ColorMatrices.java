/*
 * Routes errors to RxJava's global error hook under several names, and holds a shared lock object,
 * a null check and a semantics lookup.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Shared static helpers: the global error hook for undeliverable errors, a lock, and small checks. */
public final class ColorMatrices {
    public static final Object lock = new Object();

    private ColorMatrices() {
    }

    /**
     * All four error methods call RxJavaPlugins.onError, so an installed error handler decides;
     * without one, the error goes to the current thread's uncaught exception handler.
     */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportUndeliverable(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void log(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /**
     * Returns value so that the check can sit inline in an expression.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object getOrNull(SemanticsConfiguration config, SemanticsPropertyKey key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }
}
