package unnamed;

/** A spec object chosen by kind (the kinds built here carry no behaviour of their own). */
public final class IndexedSpec {
    public final int kind;

    public IndexedSpec(int kind) {
        this.kind = kind;
    }
}
