package unnamed;

import android.content.Context;

/** Application-wide context, set once in the application's onCreate. */
public final class AppGlobals {
    public static boolean enabled;
    public static Context context;

    private AppGlobals() {
    }
}
