/*
 * Compose modifier node that sets the cross-axis alignment in Row/Column parent data from its
 * horizontal alignment field root.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier.Node;

public final class StateNodeModifier extends Node implements ParentDataModifierNode {
    public Alignment.Horizontal root;

    @Override
    public final Object modifyParentData(Density density, Object existing) {
        // Reuses the RowColumnParentData passed in, or creates one when it is absent or of another
        // type. Other values already set in a reused object are kept; only the cross-axis
        // alignment is overwritten.
        RowColumnParentData data = (existing instanceof RowColumnParentData) ? (RowColumnParentData) existing : null;
        if (data == null) {
            data = new RowColumnParentData();
        }
        data.setCrossAxisAlignment(CrossAxisAlignment.Companion.horizontal$foundation_layout(this.root));
        return data;
    }
}
