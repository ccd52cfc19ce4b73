// Stands for the NFC card-read failure exception of Stripe's card scan, absent from the served Stripe 20.47.3.
package unnamed;

public final class CardReadException extends Exception {
    public CardReadException(Throwable cause) {
        super(cause);
    }
}
