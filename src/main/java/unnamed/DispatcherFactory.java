package unnamed;

/**
 * Dagger provider of a coroutine context from a work-context module, chosen by kind.
 * Nothing in the tree shows what its kinds provide, so get() gives null (neutral).
 */
public final class DispatcherFactory implements ExtendedHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DispatcherFactory(Object first, int kind) {
        this.first = first;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
