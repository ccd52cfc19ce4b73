// Factory an ObjectPools pool calls when it is empty (Glide FactoryPools.Factory role), chosen by kind:
// 19 makes a PooledResource. No other kind is made in the tree; those make nothing (null).
package unnamed;

public final class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        switch (kind) {
            case 19:
                return new PooledResource();
            default:
                return null;
        }
    }
}
