/*
 * Each call returns a new delegate, so changing one caller's fields never affects another.
 * Defaults: centred, cancelable both by back press and by touching outside.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

/** Builds a DialogDelegate for a context with the default settings. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static DialogDelegate create(Context context) {
        DialogDelegate delegate = new DialogDelegate();
        delegate.context = context;
        delegate.gravity = Gravity.CENTER;
        delegate.cancelable = true;
        delegate.canceledOnTouchOutside = true;
        delegate.dialogStyle = 1;
        return delegate;
    }
}
