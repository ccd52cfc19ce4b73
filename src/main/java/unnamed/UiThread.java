package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handler on the main thread. */
public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }
}
