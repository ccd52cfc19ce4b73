package unnamed;

import android.view.MenuItem;

/** A submenu: the menu it opens from and the item that opens it. */
public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem menuItem;

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
