/*
 * Registers a broadcast receiver, passing a flags argument on API level 33 and above and using the
 * older two-argument call below it.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverCompat {

    public static void registerReceiverCompat(Context context, AppBroadcastReceiver receiver, IntentFilter intentFilter) {

        int flags;

        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 33) {
            // 2 is Context.RECEIVER_EXPORTED
            flags = sdkInt >= 33 ? 2 : 0;
            context.registerReceiver(receiver, intentFilter, flags);
        } else {
            // Below API 33 no export flag is passed.
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
