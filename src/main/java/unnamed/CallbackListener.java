package unnamed;

import androidx.compose.ui.Modifier.Node;
import kotlin.jvm.functions.Function1;

public final class CallbackListener extends Node implements EventSink {
    public Function1 callback;

    /**
     * Forwards each event unchanged; callback must be set before the first event.
     */
    @Override
    public final void onEvent(Object event) {
        callback.invoke(event);
    }
}
