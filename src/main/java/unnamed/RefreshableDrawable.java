package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable that recomputes its state on refresh. */
public abstract class RefreshableDrawable extends Drawable {
    public abstract void refresh(boolean force);
}
