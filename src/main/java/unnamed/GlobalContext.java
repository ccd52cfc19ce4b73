package unnamed;

import android.content.Context;

/** The application context, set once by AppContext.onCreate under this class's lock. */
public final class GlobalContext {
    public static Context context;

    private GlobalContext() {
    }
}
