package unnamed;

/** State of the CVC recollection handler; starts with nothing recollected. */
public final class CvcRecollectionState {
    public String cvc;
}
