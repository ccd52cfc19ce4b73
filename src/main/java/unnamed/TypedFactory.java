package unnamed;

/** A factory chosen by kind (the kinds built here carry no behaviour of their own). */
public final class TypedFactory {
    public final int kind;

    public TypedFactory(int kind, byte unused) {
        this.kind = kind;
    }
}
