/*
 * A semantics modifier node that adds no semantics properties, neither merges nor clears
 * descendant semantics, and reports itself as important for bounds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class NoOpPlaceholder extends Modifier.Node implements SemanticsModifierNode {
    @Override
    public boolean getShouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public boolean isImportantForBounds() {
        return true;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver scope) {
    }
}
