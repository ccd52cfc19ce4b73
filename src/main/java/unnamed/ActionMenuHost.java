package unnamed;

/** Action-menu presenter state read by LinkFetcher type 5: its own root menu and the outer callback. */
public class ActionMenuHost {
    public MenuModel menu;
    public MenuPresenterCallback callback;
}
