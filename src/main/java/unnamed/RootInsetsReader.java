package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** The root window insets of a view (null when not attached). */
public final class RootInsetsReader {
    private RootInsetsReader() {
    }

    public static InsetsCompat getRootWindowInsets(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsCompat(insets);
    }
}
