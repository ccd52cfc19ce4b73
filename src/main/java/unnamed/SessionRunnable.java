/*
 * Runnable tied to a bg1 session and an action code. The constructors differ only in the code they
 * store: fixed values 8, 1, 5 and 6, or the nodeId or routeId passed in. Every other argument is
 * dropped. run behaves the same for every action and throws NullPointerException when session.e is
 * null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class SessionRunnable implements Runnable {
    public final bg1 session;
    public final int action;

    public SessionRunnable(bg1 s, int roundIndex, int limit, int positionOffset, int seed, int hint, Bundle metadata) {
        this.session = s;
        this.action = 8;
    }

    /**
     * action takes nodeId here. owner and terminal are not kept.
     */
    public SessionRunnable(bg1 s, String owner, Bundle terminal, int nodeId) {
        this.session = s;
        this.action = nodeId;
    }

    public SessionRunnable(bg1 s, int routeType, Bundle metadata) {
        this.session = s;
        this.action = 1;
    }

    public SessionRunnable(bg1 s, int routeType, Uri uri, boolean isIncoming, Bundle metadata) {
        this.session = s;
        this.action = 5;
    }

    public SessionRunnable(bg1 s, int routeType, int siteId, Bundle metadata) {
        this.session = s;
        this.action = 6;
    }

    public SessionRunnable(bg1 s, Bundle metadata, int routeId) {
        this.session = s;
        this.action = routeId;
    }

    @Override
    public final void run() {
        // every action only null-checks the session's callback
        session.e.getClass();
    }
}
