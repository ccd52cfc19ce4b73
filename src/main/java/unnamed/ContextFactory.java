package unnamed;

/**
 * Dagger provider built from one or two input providers, chosen by kind (0: address controller; 4, 8, 9: embedded payment element bindings).
 * Nothing in the tree shows what its kinds provide, so get() gives null (neutral).
 */
public final class ContextFactory implements ExtendedHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ContextFactory(Object first, int kind) {
        this(first, null, kind);
    }

    public ContextFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.third = null;
        this.fourth = null;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
