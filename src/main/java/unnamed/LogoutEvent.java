package unnamed;

/** EventBus event posted after logout. */
public final class LogoutEvent {
}
