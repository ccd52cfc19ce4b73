/*
 * Watches touches on a view that is tied to a popup. A press (action 0) that lands inside the
 * showing popup's width and height schedules the owner's dismissRunnable after 250 ms. A release
 * (action 1) removes it, so the runnable runs only if the press is held at least that long.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupController owner;

    public PopupTouchListener(PopupController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Runnable dismissRunnable = this.owner.dismissRunnable;
        Handler mainHandler = this.owner.handler;
        PopupWindow popupWindowInstance = this.owner.popupWindow;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        // x and y are relative to the touched view but are compared with the popup's size.
        // Pressing while the popup is hidden or outside its size schedules nothing.
        if (action == 0 && popupWindowInstance != null && popupWindowInstance.isShowing() && x >= 0 && x < popupWindowInstance.getWidth() && y >= 0 && y < popupWindowInstance.getHeight()) {

            mainHandler.postDelayed(dismissRunnable, 250L);
        } else if (action == 1) {
            mainHandler.removeCallbacks(dismissRunnable);
        }
        // Returning false leaves the event for the view's other handlers.
        return false;
    }
}
