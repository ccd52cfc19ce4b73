package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

/** Backgrounds for the Google Pay button. */
public final class ButtonBackgrounds {
    private ButtonBackgrounds() {
    }

    /** A rectangle whose corners are rounded by cornerRadiusDp. */
    public static Drawable create(Context context, int cornerRadiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp,
                context.getResources().getDisplayMetrics()));
        return drawable;
    }
}
