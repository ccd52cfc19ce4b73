/*
 * Compose modifier node that returns itself as parent data, whatever it receives, so the parent
 * layout sees this node and its delegate.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.unit.Density;

public final class NodeHolder extends Modifier.Node implements ParentDataModifierNode {
    public SemanticsConfiguration delegate;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
