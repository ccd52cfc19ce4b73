package unnamed;

/** The invoice carrier chosen for a payment: its type and the barcode or tax id that goes with it. */
public class InvoiceCarrier {
    public String type;
    public String barcode;
    public String taxId;
}
