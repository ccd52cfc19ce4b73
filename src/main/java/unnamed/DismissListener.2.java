/*
 * On popup dismissal, marks the controller's popup dirty, stores the uptime in milliseconds at
 * which that happened, and clears the icon's checked state.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {

    public final DropdownController controller;

    public DismissListener(DropdownController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {

        controller.popupDirty = true;
        controller.popupDismissedAt = SystemClock.uptimeMillis();
        controller.setIconChecked(false);

    }
}
