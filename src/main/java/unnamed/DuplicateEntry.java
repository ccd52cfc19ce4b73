// One failed detach of a duplicate payment method: its id and the cause (DuplicateDetachException lists these).
package unnamed;

public final class DuplicateEntry {
    public final String paymentMethodId;
    public final Throwable cause;

    public DuplicateEntry(String paymentMethodId, Throwable cause) {
        this.paymentMethodId = paymentMethodId;
        this.cause = cause;
    }
}
