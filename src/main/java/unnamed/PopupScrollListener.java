/*
 * Watches the list inside a PopupController's popup. When a touch drag begins, it cancels any
 * queued post of the controller's dismissRunnable and runs it at once. Scroll positions reported
 * to onScroll are ignored.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final PopupController owner;

    public PopupScrollListener(PopupController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(
            AbsListView view,
            int firstVisibleItem,
            int visibleItemCount,
            int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupController controller = this.owner;

        DismissRunnable dismissRunnable = controller.dismissRunnable;
        PopupWindow popup = controller.popupWindow;

        // Nothing happens for other scroll states, when the popup's input method mode is
        // INPUT_METHOD_NOT_NEEDED, or when the popup has no content view.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                || popup.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED
                || popup.getContentView() == null) {
            return;
        }
        // Removing the queued post first stops the handler from running the runnable a second time
        // later.
        controller.handler.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }
}
