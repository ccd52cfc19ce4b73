/*
 * Lets an implementation written against applyWindowInsets serve wherever androidx expects an
 * OnApplyWindowInsetsListener.
 */
package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Window-insets listener (androidx OnApplyWindowInsetsListener) spelled applyWindowInsets. */
public interface InsetsHandler extends OnApplyWindowInsetsListener {
    WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets);

    /**
     * The androidx callback forwards unchanged to applyWindowInsets, so its return value is the
     * insets passed on.
     */
    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, insets);
    }
}
