package unnamed;

/**
 * Dagger provider of a component graph, chosen by kind over up to three input providers (kinds 1, 2, 8, 9; the three-provider form builds the address interactor).
 * Nothing in the tree shows what its kinds provide, so get() gives null (neutral).
 */
public final class ClientSupplier implements ExtendedHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ClientSupplier(Object first, Object second, int kind) {
        this(first, second, null, kind);
    }

    public ClientSupplier(Object first, Object second, Object third) {
        this(first, second, third, -1);
    }

    private ClientSupplier(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
