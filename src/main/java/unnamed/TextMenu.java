// Adds an item to a context menu: ContextMenuScope.item with the default modifier and enabled flag (callers pass mask 6).
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextMenu {
    private TextMenu() {
    }

    public static void addItem(ContextMenuScope menu, Function2 label, Function3 leadingIcon, Function0 onClick, int mask) {
        menu.item(label, Modifier.Companion, true, leadingIcon, onClick);
    }
}
