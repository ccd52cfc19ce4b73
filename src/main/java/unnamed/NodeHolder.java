package unnamed;

public final class NodeHolder extends ModifierNodeBase implements ParentDataProvider {
    public NodeConfig delegate;

    /**
     * Supplies this node as the parent data, replacing any parentData passed in.
     */
    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        return this;
    }
}
