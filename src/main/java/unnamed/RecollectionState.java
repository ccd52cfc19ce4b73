package unnamed;

/** State of CVC recollection: the CVC entry. */
public final class RecollectionState {
    public final CvcEntry cvc;

    public RecollectionState(CvcEntry cvc) {
        this.cvc = cvc;
    }
}
