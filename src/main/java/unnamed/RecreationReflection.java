/*
 * A static initializer resolves two overloads of ActivityThread.performStopActivity through
 * reflection, once at class load, and makes them accessible. It catches each failure (class not
 * found, method not found, access refused) and leaves that field null. Callers must therefore
 * null-check each field before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * ActivityThread.performStopActivity looked up by reflection: the three-argument form
 * (recreateMethod) and the two-argument form (fallbackMethod). Either may be null.
 */
public final class RecreationReflection {
    public static final Method recreateMethod;
    public static final Method fallbackMethod;

    static {
        // Catching Throwable means even a linkage error leaves activityThread null instead of
        // failing class initialization.
        Class activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
        }
        Method recreate = null;
        Method fallback = null;
        if (activityThread != null) {
            try {
                recreate = activityThread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
                recreate.setAccessible(true);
            } catch (Throwable t) {
                recreate = null;
            }
            // This lookup runs apart from the first, so one overload can resolve while the other
            // stays null.
            try {
                fallback = activityThread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
                fallback.setAccessible(true);
            } catch (Throwable t) {
                fallback = null;
            }
        }
        recreateMethod = recreate;
        fallbackMethod = fallback;
    }

    private RecreationReflection() {
    }
}
