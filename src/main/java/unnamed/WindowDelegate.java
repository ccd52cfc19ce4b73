package unnamed;

import android.view.Window;

/** Window owner that closes the action menu (LinkFetcher default menu role). */
public class WindowDelegate {
    public Window window;

    public void closeActionMenu(MenuModel menu) {
        if (menu != null) {
            menu.close(true);
        }
    }
}
