// Two roles: a mutable slot for the last value seen by a collector (no-argument form, ResumableTask kind 19),
// and the pair of selection callback and wallet state handed to the payment method rows.
package unnamed;

public final class ShoppingCallbackHolder {
    /** Last value stored by the collector (slot role). */
    public Object element;
    public final Object selectionCallback;
    public final Object wallet;

    public ShoppingCallbackHolder() {
        this(null, null);
    }

    public ShoppingCallbackHolder(Object selectionCallback, Object wallet) {
        this.selectionCallback = selectionCallback;
        this.wallet = wallet;
    }
}
