package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Dispatches insets to a view's own handling. */
public final class WindowInsetsHelper {
    public static final WeakHashMap registry = new WeakHashMap();

    private WindowInsetsHelper() {
    }

    /** The view's own onApplyWindowInsets result. */
    public static InsetsCompat setRootWindowInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
