/*
 * Abstract BroadcastReceiver subclass that declares no members of its own.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class AppBroadcastReceiver extends BroadcastReceiver {
}
