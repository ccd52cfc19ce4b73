package unnamed;

import android.content.ContextWrapper;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;

/** Current window bounds and density of a UI context or the application context. */
public interface WindowInfoSource {
    WindowMetrics getWindowBounds(ContextWrapper context, DensityCompatHelper densityProvider);
}
