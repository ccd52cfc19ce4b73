package unnamed;

/** EventBus event posted after a successful login. */
public final class LoginEvent {
}
