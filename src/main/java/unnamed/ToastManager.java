/*
 * Singleton that builds and shows each toast inside a runnable posted to UiThread.handler, using
 * AppGlobals.context.
 */
package unnamed;

import android.widget.Toast;

/** Shows ToastSpecs as short system toasts on the main thread. */
public final class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();

    public static ToastManager instance() {
        return INSTANCE;
    }

    public void toast(ToastSpec spec) {
        // spec's fields are read when the posted runnable runs, so changes made to spec before
        // then show up in the toast.
        UiThread.handler.post(() -> {
            Toast toast = Toast.makeText(AppGlobals.context, spec.text, Toast.LENGTH_SHORT);
            // The x offset is always 0; only the vertical offset comes from the spec.
            toast.setGravity(spec.gravity, 0, spec.offset);
            toast.show();
        });
    }
}
