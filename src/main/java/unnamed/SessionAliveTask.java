package unnamed;

import java.util.concurrent.Callable;

/** Stores whether a login session is alive ("SessionAlive" preference) on a background thread. */
public final class SessionAliveTask implements Callable {
    public final boolean alive;

    public SessionAliveTask(boolean alive) {
        this.alive = alive;
    }

    @Override
    public Object call() {
        AppPreferences.putLong("SessionAlive", alive ? 1L : 0L);
        return Boolean.TRUE;
    }
}
