package unnamed;

import android.widget.PopupWindow;

// Dismiss listener of the mall sort popup; closing it needs nothing further.
public final class SortPopupDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
