package unnamed;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class CallbackListener extends Node implements EventSink, DrawModifierNode {
    public Function1 callback;

    public Function1 handler;

    /**
     * Forwards each event unchanged; callback must be set before the first event.
     */
    @Override
    public final void onEvent(Object event) {
        callback.invoke(event);
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    @Override
    public final void draw(ContentDrawScope event) {
        // A set handler runs before event.drawContent() is called; without one (a node made for
        // callback) the content is only drawn.
        if (this.handler != null) {
            this.handler.invoke(event);
        }
        event.drawContent();
    }
}
