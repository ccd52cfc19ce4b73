package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** API 29+ color filters built from a blend mode. */
public final class BlendModeHelper {
    private BlendModeHelper() {
    }

    /** Nothing to set up: kept for the call before create. */
    public static void prepare() {
    }

    public static ColorFilter create(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
