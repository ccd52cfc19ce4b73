/*
 * Fires the PendingIntent held by a RemoteAction; if the intent was already cancelled, the failure
 * is logged and swallowed, so callers never see it.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

/** Sends a RemoteAction's intent (text-selection menu items). */
public final class RemoteActions {
    private RemoteActions() {
    }

    public static void dispatch(RemoteAction action) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            Log.e("RemoteActions", "Error sending PendingIntent", e);
        }
    }
}
