/*
 * Attach listener that fires once: on attach it unregisters itself and asks the view to apply
 * insets again, and detach is ignored.
 */
package unnamed;

import android.view.View;

public final class InsetsApplier implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
