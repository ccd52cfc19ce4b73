package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Draws a translucent overlay on the content: 30% alpha while pressed, 10% when focused or
 * hovered.
 */
public final class BorderIndicatorDrawer extends NodeBase implements DrawNode {
    public final MutableInteractionSource state;
    public boolean pressed;
    public boolean focused;
    public boolean hovered;

    public BorderIndicatorDrawer(MutableInteractionSource key) {
        this.state = key;
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void startObserving() {
        CoroutineLauncher.launch(getCoroutineScope(), null, new InteractionCollector(this, null), 3);
    }

    @Override
    public final void drawIndicator(DrawTarget target) {
        CanvasState canvasState;
        // Content is drawn first so the overlay sits on top. Pressed takes precedence over focus
        // and hover.
        target.drawContent();
        canvasState = target.canvas;
        if (pressed) {
            DrawOps.fillRect(target, Color.withAlpha(0.3f, 14, Color.DEFAULT), canvasState.params.getSize(), 0.0f, null, 122);
        } else if (focused || hovered) {
            DrawOps.fillRect(target, Color.withAlpha(0.1f, 14, Color.DEFAULT), canvasState.params.getSize(), 0.0f, null, 122);
        }
    }
}
