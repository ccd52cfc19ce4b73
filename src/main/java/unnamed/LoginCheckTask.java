package unnamed;

import java.lang.ref.WeakReference;

/**
 * Login check of a screen, made when the screen is created: with a stored login the session
 * manager refreshes the session once, unless the host (weakly held) reports itself no longer
 * alive.
 */
public final class LoginCheckTask {
    public final Object owner;
    public final WeakReference<Object> hostRef;

    public LoginCheckTask(Object owner, Object host) {
        this.owner = owner;
        this.hostRef = new WeakReference<>(host);
        if (host instanceof AliveCheckable && !((AliveCheckable) host).isAlive()) {
            return;
        }
        if (AppSession.isLoggedIn()) {
            SessionManager.getInstance().refreshSession();
        }
    }
}
