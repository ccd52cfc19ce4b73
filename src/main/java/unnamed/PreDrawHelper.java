package unnamed;

import android.view.View;
import androidx.core.view.OneShotPreDrawListener;

/** Runs an action once, at the view's next pre-draw. */
public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static OneShotPreDrawListener runOnPreDraw(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
