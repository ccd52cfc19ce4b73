/*
 * Exposes the four system-window inset sides of a WindowInsetsCompat and derives altered copies
 * without changing the wrapped insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Wraps WindowInsetsCompat: its system window insets. */
public final class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /**
     * Builds a new wrapper from the insets that replaceSystemWindowInsets returns; this wrapper
     * and its insets stay as they were.
     */
    public InsetsCompat replace(int left, int top, int right, int bottom) {
        return new InsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
