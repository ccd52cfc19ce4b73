package unnamed;

import android.window.BackEvent;

/**
 * A back handler that can be switched on and off. The dispatcher callbacks forward the back
 * gesture to the on-methods; only onBackInvoked must be written.
 */
public abstract class BackCallbackBase {
    public abstract void setEnabled(boolean enabled);

    public abstract void onBackInvoked();

    public void onBackStarted(BackEvent event) {
    }

    public void onBackProgressed(BackEvent event) {
    }

    public void onBackCancelled() {
    }
}
