package unnamed;

/** One menu currently shown by a NestedMenuPopup, with its popup window and position. */
public final class ShownMenuInfo {
    public final Object window;
    public final MenuModel menu;
    public final int position;

    public ShownMenuInfo(Object window, MenuModel menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }
}
