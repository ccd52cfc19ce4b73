/*
 * Static getters that hand out two package-private Toolbar fields, the menu host helper and the
 * menu builder callback, as they currently stand.
 */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

/** Forwards to package-private Toolbar members used by the app. */
public final class ToolbarAccess {
    private ToolbarAccess() {
    }

    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }
}
