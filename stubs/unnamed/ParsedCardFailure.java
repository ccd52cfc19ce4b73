// Stands for a failed parse of EMV records (Stripe NFC card scan, absent from Stripe 20.47.3).
package unnamed;

public final class ParsedCardFailure {
    public final ErrorInfo reason;

    public ParsedCardFailure(ErrorInfo reason) {
        this.reason = reason;
    }
}
