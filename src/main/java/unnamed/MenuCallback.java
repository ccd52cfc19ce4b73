package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Menu builder callback; a mode change of the menu is reported through onMenuOpen.
 */
public interface MenuCallback extends MenuBuilder.Callback {
    void onMenuOpen(MenuBuilder menu);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuOpen(menu);
    }
}
