/*
 * Wraps a platform ColorFilter built from a Compose color and blend mode. The filter is built once
 * in the constructor, while equals, hashCode and toString use only the color and the mode.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.compose.ui.graphics.Color;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(final int blendMode, final long color) {
        final ColorFilter colorFilter;
        // API 29 and later build the filter through BlendModeHelper with an android BlendMode.
        // Older versions use PorterDuffColorFilter with the mapped PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeHelper.prepare();
            colorFilter = BlendModeHelper.create(BookUtils.toArgb(color), ComposeBridge.androidBlendModeOf(blendMode));
        }
        else {
            colorFilter = new PorterDuffColorFilter(BookUtils.toArgb(color), ComposeBridge.porterDuffModeOf(blendMode));
        }
        this.colorFilter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlendModeColorFilter)) {
            return false;
        }
        final BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter)o;
        // colorFilter is not compared, so two instances built from the same color and mode are
        // equal even though each holds its own filter.
        return this.color == blendModeColorFilter.color && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int stable = 0;
        return LongHash.hash(this.color) * 31 + this.blendMode;
    }

    @Override
    public final String toString() {
        return "BlendModeColorFilter(color=" + ComposeBridge.colorString(this.color) + ", blendMode=" + ComposeBridge.blendModeName(this.blendMode) + ")";
    }
}
