package unnamed;

/** EventBus event: the client settings changed, so SessionManager refreshes the session settings. */
public final class ClientSettingUpdatedEvent {
}
