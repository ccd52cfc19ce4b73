/*
 * Registers a back callback with an OnBackInvokedDispatcher only while enabled, at the priority
 * given to the constructor. The callback object is chosen once in the constructor: one class for
 * API level 33 exactly, another for every other level.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class EncodingRange extends BackCallbackBase {

    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean registered;

    public EncodingRange(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        callback = Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
                ? new BackCallbackShim(this, 2)
                : new BackCallbackImpl(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The registered flag makes repeated calls with the same value do nothing, so the callback
        // is never registered or unregistered twice.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
