package unnamed;

/** EventBus event posted when the server logs this device out. */
public final class ForceLogoutEvent {
}
