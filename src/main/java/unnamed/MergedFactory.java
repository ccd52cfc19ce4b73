package unnamed;

/**
 * Dagger provider built from four or five input providers (kind 2: address presenter; five providers: address view model).
 * Nothing in the tree shows what its kinds provide, so get() gives null (neutral).
 */
public final class MergedFactory implements ExtendedHandler {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public final Object fifth;

    public MergedFactory(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = null;
        this.kind = kind;
    }

    public MergedFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = -1;
    }

    @Override
    public Object get() {
        return null;
    }
}
