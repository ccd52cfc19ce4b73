package unnamed;

/**
 * Dagger provider built from two or three input providers, chosen by kind (1: address input, 0: address validator).
 * Nothing in the tree shows what its kinds provide, so get() gives null (neutral).
 */
public final class LinkedFactory implements ExtendedHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public LinkedFactory(Object first, Object second, int kind) {
        this(first, second, null, kind);
    }

    public LinkedFactory(Object first, Object second, Object third, int kind) {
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
