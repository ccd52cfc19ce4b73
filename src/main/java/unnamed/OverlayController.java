package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** An overlay bound to the hosting View; dispose lets it go (no overlay window is made here). */
public final class OverlayController {
    public final View view;
    public Object content;
    public final Function0 onDismiss;
    public boolean disposed;

    public OverlayController(View view, Object content, Function0 onDismiss) {
        this.view = view;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    public void dispose() {
        disposed = true;
        content = null;
    }
}
