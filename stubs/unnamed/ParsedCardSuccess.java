// Stands for card data parsed from EMV records (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class ParsedCardSuccess {
    public final Object card;

    public ParsedCardSuccess(Object card) {
        this.card = card;
    }
}
