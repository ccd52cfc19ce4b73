/*
 * Context menu entry with a key, a text label, a leading icon resource id and a click callback.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends TextContextMenuComponent {
    public final String label;
    public final int leadingIconResId;
    public final Function1 onClick;

    public TextContextMenuItem(Object key, String label, int leadingIconResId, Function1 onClick) {
        super(key);
        this.label = label;
        this.leadingIconResId = leadingIconResId;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The helper receives the partly built text, the icon id and ')' to finish the
        // description.
        return ErrorFactory.appendAndBuild(new StringBuilder("TextContextMenuItem(key=").append(getKey()).append(", label=\"").append(this.label)
                .append("\", leadingIcon="), this.leadingIconResId, ')');
    }
}
