/*
 * Keeps AppContext.screenLocked in step with screen broadcasts: screen off sets it, and only user
 * present, after unlock, clears it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tracks screen off / on / unlock for AppContext.screenLocked. */
public final class ScreenEventReceiver extends BroadcastReceiver {
    public final AppContext app;
    public final int kind;

    public ScreenEventReceiver(AppContext app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing from the constant handles a null action, which matches neither case and
        // changes nothing.
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            app.screenLocked = true;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            app.screenLocked = false;
        }
    }
}
