package unnamed;

import android.os.CountDownTimer;

/**
 * Counts the login session down in one-second ticks. When it runs out while it is still the
 * manager's current countdown, the manager prepares the logout.
 */
public final class SessionCountdown extends CountDownTimer {
    public final SessionManager manager;
    public final int id;

    public SessionCountdown(SessionManager manager, long millis, int id) {
        super(millis, 1000L);
        this.manager = manager;
        this.id = id;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (manager.countdown == this) {
            manager.countdown = null;
            manager.prepareLogout();
        }
    }
}
