/*
 * Delayed action for a TouchForwarder, chosen by mode. Mode 0 asks the source view's parent to
 * stop intercepting touches. Any other mode clears the forwarder's pending callbacks and takes
 * over the gesture, but only if the source view is enabled, is not long-clickable, and
 * onForwardingStarted agrees.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int mode;
    public final TouchForwarder owner;

    public TouchInterceptRunnable(TouchForwarder forwarder, int mode) {
        this.mode = mode;
        this.owner = forwarder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    ViewParent parent = this.owner.sourceView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return;
                }
            default:
                {
                    TouchForwarder owner = this.owner;
                    owner.clearCallbacks();
                    View view = owner.sourceView;
                    // onForwardingStarted runs only after both view checks pass, because && stops
                    // at the first false.
                    if (view.isEnabled() && !view.isLongClickable() && owner.onForwardingStarted()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancel the touch sequence the source view is currently handling.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL, and the event is recycled right
                        // after use because obtain takes it from a shared pool.
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                        view.onTouchEvent(event);
                        event.recycle();
                        owner.forwarding = true;
                    }
                    return;
                }
        }
    }
}
