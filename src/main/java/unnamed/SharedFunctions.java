// Launch helper and payment sheet contents (the latter are not part of this build and draw nothing).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A null context falls back to EmptyCoroutineContext, so the block runs in the scope's own
        // context. The defaults argument plays no part, and the coroutine starts with
        // CoroutineStart.DEFAULT rather than lazily.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * Content, composer and change flags are all ignored, so callers get no composition group from
     * either method.
     */
    public static void paymentSheetContent(Object content, Composer composer, int changed) {
    }

    public static void paymentSheetScreen(Object screen, Composer composer, int changed) {
    }
}
