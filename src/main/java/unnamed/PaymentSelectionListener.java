package unnamed;

/** Told which invoice carrier the user picked before paying. */
public interface PaymentSelectionListener {
    void onPaymentSelected(InvoiceCarrier invoice);
}
