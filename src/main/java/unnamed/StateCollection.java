/*
 * Turns a StateFlow into Compose State so Java-written composables read its current value and
 * recompose when it changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() with an explicit composer. */
public final class StateCollection {
    private StateCollection() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        // Collects in an empty coroutine context and passes the changed bits on as given.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }
}
