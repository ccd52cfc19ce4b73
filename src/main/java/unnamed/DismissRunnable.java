// Runnable a PopupController's touch and scroll listeners queue (held press) or run at once (touch scroll): it
// dismisses the controller's popup when one is showing.
package unnamed;

import android.widget.PopupWindow;

public final class DismissRunnable implements Runnable {
    public final PopupController owner;

    public DismissRunnable(PopupController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PopupWindow popup = owner.popupWindow;
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
