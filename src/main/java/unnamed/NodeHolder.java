package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class NodeHolder extends ModifierNodeBase implements ParentDataProvider {
    public SemanticsConfiguration delegate;

    /**
     * Supplies this node as the parent data, replacing any parentData passed in.
     */
    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        return this;
    }
}
