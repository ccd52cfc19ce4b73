package unnamed;

/** Posted when the server says the client settings changed. */
public final class ClientConfigUpdatedEvent {
    public ClientConfigUpdatedEvent() {
    }
}
