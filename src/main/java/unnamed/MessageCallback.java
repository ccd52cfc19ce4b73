package unnamed;

/** Receives one message text (PaintWrapper's consumer role reports a failed shelf response to it). */
public interface MessageCallback {
    void invoke(String message);
}
