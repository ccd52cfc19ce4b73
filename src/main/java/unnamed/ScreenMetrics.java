/*
 * Copies a context's display width, height and density from its resources into an immutable value.
 * The values are read once, when the object is created, and do not follow later rotation or
 * configuration changes.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Size and density of the screen a context shows on, in pixels. */
public final class ScreenMetrics {
    public final int widthPixels;
    public final int heightPixels;
    public final float density;

    public ScreenMetrics(int widthPixels, int heightPixels, float density) {
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.density = density;
    }

    public static ScreenMetrics of(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenMetrics(metrics.widthPixels, metrics.heightPixels, metrics.density);
    }
}
