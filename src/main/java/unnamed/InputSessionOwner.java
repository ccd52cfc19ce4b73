package unnamed;

/** Told when a DelegatingInputConnection closes, so the owner can drop it. */
public interface InputSessionOwner {
    void onConnectionClosed(DelegatingInputConnection connection);
}
