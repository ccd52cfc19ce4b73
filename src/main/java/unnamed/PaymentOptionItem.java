package unnamed;

/** One saved payment option row: the saved payment method (or selection) it stands for. */
public final class PaymentOptionItem {
    public final Object value;

    public PaymentOptionItem(Object value) {
        this.value = value;
    }
}
