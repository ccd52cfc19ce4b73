package unnamed;

/** Posted when the account's settings change (logout). */
public final class SettingsChangedEvent {
    public SettingsChangedEvent() {
    }
}
