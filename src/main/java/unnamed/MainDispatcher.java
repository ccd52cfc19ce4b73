/*
 * Pairs DispatcherOptions with a Looper; MAIN is a shared instance for the main looper, created
 * when the class loads.
 */
package unnamed;

import android.os.Looper;

public final class MainDispatcher {
    public static final MainDispatcher MAIN = new MainDispatcher(new DispatcherOptions(10), Looper.getMainLooper());

    public final DispatcherOptions options;
    public final Looper looper;

    public MainDispatcher(DispatcherOptions options, Looper looper) {
        this.options = options;
        this.looper = looper;
    }
}
