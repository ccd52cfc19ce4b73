package unnamed;

/** Checked failure while writing a request body. */
public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}
