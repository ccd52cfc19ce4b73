package unnamed;

import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * State of the action-menu presenter shared by its overflow and submenu popups
 * (ActionMenuPopupHelper) and by the job that opens the overflow popup (TaskRunnable3 kind 7).
 */
public class MenuPresenterHolder {
    public MenuBuilder menu;
    public Object menuView;
    public View overflowButton;
    public Object popupCallback;
    public ActionMenuPopupHelper overflowPopup;
    public ActionMenuPopupHelper actionButtonPopup;
    /** The posted open-overflow job, cleared once it has run. */
    public Object pendingPopup;

    /** True while the overflow popup is showing. */
    public boolean isShowing() {
        return this.overflowPopup != null && this.overflowPopup.isShowing();
    }
}
