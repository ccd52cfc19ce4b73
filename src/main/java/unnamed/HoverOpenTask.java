package unnamed;

import android.view.MenuItem;

/**
 * Posted on hover enter (kind 0): closes the next shown menu, then opens the hovered item's submenu
 * when the item is enabled and has one.
 */
public final class HoverOpenTask implements Runnable {
    public final int kind;
    public final TaggedHolder owner;
    public final ShownMenuInfo next;
    public final MenuItem item;
    public final MenuModel menu;

    public HoverOpenTask(int kind, TaggedHolder owner, ShownMenuInfo next, MenuItem item, MenuModel menu) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        NestedMenuPopup popup = (NestedMenuPopup) owner.target;
        if (next != null) {
            popup.shouldCloseImmediately = true;
            next.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
