package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The in-process broadcast registry (the local broadcast manager role): receivers by receiver, and
 * broadcasts waiting for delivery on the main looper.
 */
public class LocalBroadcasts {
    public final Object context;
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();

    public LocalBroadcasts(Context context) {
        this.context = context;
    }
}
