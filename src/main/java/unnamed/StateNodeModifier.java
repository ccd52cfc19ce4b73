package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier.Node;

/**
 * Reuses incoming RowColumnParentData or creates a new one, then overwrites only
 * crossAxisAlignment. Parent data of any other type is replaced.
 */
public final class StateNodeModifier extends Node implements ParentDataModifierNode {
    public c90 root;

    @Override
    public final Object modifyParentData(Density density, Object existing) {
        RowColumnParentData data = (existing instanceof RowColumnParentData) ? (RowColumnParentData) existing : null;
        if (data == null) {
            data = new RowColumnParentData();
        }
        data.crossAxisAlignment = new ve1(this.root);
        return data;
    }
}
