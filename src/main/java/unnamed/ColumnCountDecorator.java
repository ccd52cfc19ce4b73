package unnamed;

public final class ColumnCountDecorator extends DecoratorBase {
    public final int columns;

    /**
     * Column count is fixed at 3 for every instance.
     */
    public ColumnCountDecorator() {
        this.columns = 3;
    }

    @Override // unnamed.DecoratorBase
    public final void configure(GridConfig gridConfig) {
        gridConfig.add(new RangeSubscription(gridConfig, this.columns));
    }
}
