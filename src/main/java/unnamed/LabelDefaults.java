package unnamed;

import android.graphics.Paint;

/** Shared objects of the label spans: one anti-aliased paint reused for measuring and drawing. */
public final class LabelDefaults {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LabelDefaults() {
    }
}
