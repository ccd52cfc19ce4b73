package unnamed;

/**
 * Told by a menu presenter when a menu closes or a submenu opens (appcompat's MenuPresenter.Callback over the
 * project's MenuModel).
 */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /** True when the callback handled the submenu. */
    boolean onOpenSubMenu(MenuModel subMenu);
}
