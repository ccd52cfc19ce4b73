/*
 * A Runnable that acts on a view according to its mode. Mode 0 asks the view hierarchy to bring
 * the view's rectangle on screen. Any other mode shows the soft keyboard for the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ViewFocusTask implements Runnable {
    public final View view;
    public final int mode;

    public ViewFocusTask(int mode, View view) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                Rect outRect = new Rect(0, 0, view.getWidth(), view.getHeight());
                // getHitRect overwrites the rectangle with the view's bounds in its parent's
                // coordinates, replacing the size-only starting values.
                view.getHitRect(outRect);
                // Passing false means the scroll need not be immediate, so it may be animated.
                view.requestRectangleOnScreen(outRect, false);
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
