package unnamed;

import android.content.Context;

/** A presenter of a MenuModel: set up for a menu, and told when an item or a submenu is selected. */
public interface MenuPresenterApi {
    void initMenuView(Context context, MenuModel menu);

    boolean onMenuItemSelected(MenuEntry item);

    boolean onSubMenuSelected(MenuEntry subMenu);
}
