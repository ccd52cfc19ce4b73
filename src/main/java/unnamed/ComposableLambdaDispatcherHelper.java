/*
 * Wraps rememberComposableLambda so callers get the concrete ComposableLambdaImpl type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Remembered composable lambda (tracked) under the given key. */
public final class ComposableLambdaDispatcherHelper {
    private ComposableLambdaDispatcherHelper() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        // The final 0 is the changed flags. The cast throws ClassCastException if another
        // implementation is returned.
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
