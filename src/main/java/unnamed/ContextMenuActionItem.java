/*
 * A text context menu component that pairs a TextClassification with an integer index. The target
 * id passed to the constructor goes to the superclass, which supplies the key. toString prints
 * that key, the classification and the index.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import android.view.textclassifier.TextClassification;

public final class ContextMenuActionItem extends TextContextMenuComponent {
    public final TextClassification textClassification;
    public final int index;

    public ContextMenuActionItem(Object targetId, TextClassification textClassification, int index) {
        super(targetId);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        // The printed label is TextContextMenuRemoteActionItem, not this class's name, so log
        // lines will not match the class name.
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(getKey());
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return ErrorFactory.appendAndBuild(sb, this.index, ')');
    }
}
