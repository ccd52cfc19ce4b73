package unnamed;

/** An int overflow in a checked computation. */
public class OverflowException extends ArithmeticException {
    public OverflowException(String message) {
        super(message);
    }
}
