package unnamed;

/** Receiver of a third-party sign-in result, as LoginLauncher holds it (always a LoginHandler). */
public interface LoginListenerHolder {
}
