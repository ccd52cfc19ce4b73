package unnamed;

// The invoice carrier chosen in the invoice sheet: its type ("mobileBarcode" or "ban") and the two values.
public final class InvoiceData {
    public String invoiceType;
    public String mobileBarcode;
    public String ban;
}
