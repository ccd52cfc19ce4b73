package unnamed;

import com.stripe.android.uicore.utils.FlowToStateFlow;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Navigation stack of the sheet's screens: queue holds the stack, config the current (last) screen.
 * A screen that leaves the stack is released (closed when Closeable).
 */
public final class ReaderChannel {
    public final CoroutineScope scope;
    public final boolean removeInitialOnTransition;
    public final BoundedBuffer buffer;
    public final MutableStateFlow queue;
    public final FlowToStateFlow config;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ReaderChannel(CoroutineScope scope, List initialScreens, boolean removeInitialOnTransition, BoundedBuffer buffer) {
        this.scope = scope;
        this.removeInitialOnTransition = removeInitialOnTransition;
        this.buffer = buffer;
        this.queue = StateFlows.create(initialScreens);
        this.config = (FlowToStateFlow) StateFlows.map(queue, list -> CollectionsKt.last((List) list));
    }

    /** True when there is a screen to go back to. */
    public boolean hasPending() {
        return ((List) queue.getValue()).size() > 1;
    }

    /** Goes back one screen, releasing the screen that is left. */
    public void clear() {
        List list = (List) queue.getValue();
        if (list.size() > 1) {
            Object last = CollectionsKt.last(list);
            queue.setValue(CollectionsKt.dropLast(list, 1));
            release(last);
        }
    }

    /** Shows a new screen on top of the stack. */
    public void addCloseable(Closeable screen) {
        if (closed.get()) {
            release(screen);
            return;
        }
        List list = new ArrayList((List) queue.getValue());
        list.add(screen);
        queue.setValue(list);
    }

    public static void release(Object screen) {
        if (screen instanceof Closeable) {
            try {
                ((Closeable) screen).close();
            } catch (IOException ignored) {
            }
        }
    }
}
