package unnamed;

import android.view.MenuItem;

/** A menu model: holds the owner told about mode changes, can be closed and can run an item's action. */
public class MenuModel {
    /** Told when the menu's presentation mode changes. */
    public interface Callback {
        void onMenuItemClosed(MenuModel menu);
    }

    public Callback owner;

    public void close(boolean closeAllMenus) {
    }

    /** The top menu of this menu's tree: a menu that is no submenu is its own root. */
    public MenuModel rootMenu() {
        return this;
    }

    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        return false;
    }

    public boolean performItemAction(MenuItem item, int flags) {
        return performItemAction(item, null, flags);
    }
}
