package unnamed;

import android.graphics.ColorFilter;

/** A color filter as PaintWrapper takes it: the platform filter it applies to the Paint. */
public class ColorFilterHolder {
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
