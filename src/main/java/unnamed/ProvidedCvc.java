package unnamed;

/** Recollected CVC to pass on with the payment. */
public final class ProvidedCvc {
    public final String cvc;

    public ProvidedCvc(String cvc) {
        this.cvc = cvc;
    }
}
