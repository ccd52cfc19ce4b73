/*
 * Keeps either a list-based setup or a manager, client and API key, and reports connection
 * failures only through the manager. onConnectionFailed posts a task to the manager's handler.
 * deliverResult looks up the record for the key in the manager's connection map and gives it the
 * result.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Passes connection failures on to the connection record registered for {@link #key}.
 */
public final class ConnectionFailureNotifier implements ConnectionFailureListener {

    public Object listener;

    public Object pending;

    public boolean done;

    public Object source;
    public final Object key;
    public Object owner;

    /**
     * This form starts with an empty pending map and no owner, but both failure methods cast owner
     * to ApiManager and need the other constructor.
     */
    public ConnectionFailureNotifier(List source, EntryKey key, EntryListener listener) {
        source.getClass();
        this.source = source;
        this.key = key;
        this.listener = listener;
        pending = new LinkedHashMap<>();
    }

    public ConnectionFailureNotifier(ApiManager owner, Api.Client source, ApiKey key) {
        this.owner = owner;
        listener = null;
        pending = null;
        done = false;
        this.source = source;
        this.key = key;
    }

    public void deliverResult(ConnectionResult mResult) {
        ConnectionRecord ci = (ConnectionRecord) ((ApiManager) owner).connections.get(((ApiKey) key));
        // A failure for a key with no registered record is dropped.
        if (ci != null) {
            ci.handleFailure(mResult);
        }
    }

    /**
     * This method does no work on the calling thread; it hands this notifier and the result to a
     * task posted on the manager's handler.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Delivered on the manager's handler.
        ((ApiManager) owner).handler.post(new TaskRunnable3(this, false, result, 27));
    }
}
