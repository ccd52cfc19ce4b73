package unnamed;

/** Receives the invoice settings chosen in InvoiceDialog. */
public interface InvoicePresenter {
    void onInvoiceSelected(InvoiceData data);
}
