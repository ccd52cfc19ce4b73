package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** App-wide helpers: the logged-out notice, lazy values and null checks. */
public final class AppFinisher {
    private AppFinisher() {
    }

    /** Told after a logout cleared the caches (nothing in the tree shows a listener; it does nothing visible). */
    public static void notifyLoggedOut() {
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Object requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * Composable that ContentInvoker2 re-invokes on recomposition. Nothing in the tree creates a ContentInvoker2 or
     * shows what this draws, so it draws nothing.
     */
    public static void Content(ResultCallback3 callback, androidx.compose.ui.Modifier modifier, float value,
            Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
