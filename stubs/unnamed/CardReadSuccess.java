// Stands for a successful NFC card read (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class CardReadSuccess implements NfcResponse {
    public final Object card;

    public CardReadSuccess(Object card) {
        this.card = card;
    }
}
