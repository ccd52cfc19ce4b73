package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs after the pre-logout flushes: logs out only if the account version is still the one
 * captured before they started.
 */
public final class LogoutAction implements Action {
    public final SessionManager manager;
    public final int expectedVersion;
    public final int kind;

    public LogoutAction(SessionManager manager, int expectedVersion, int kind) {
        this.manager = manager;
        this.expectedVersion = expectedVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.logoutIfCurrent(expectedVersion, "prepareLogout");
    }
}
