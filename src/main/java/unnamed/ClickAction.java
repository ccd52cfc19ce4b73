/*
 * Immutable float rectangle with its edges in left, top, right, bottom order. ZERO is a shared
 * all-zero instance, and of copies the four edges out of a Compose Rect.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/** A float rectangle (the compose geometry Rect role): left, top, right, bottom. */
public final class ClickAction {
    public static final ClickAction ZERO = new ClickAction(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ClickAction(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ClickAction of(Rect rect) {
        return new ClickAction(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
