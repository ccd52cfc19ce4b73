/*
 * Base type for a request that a GmsServiceClient keeps in its requests collection; subclasses
 * report readiness through isReady and handle a failed ConnectionResult in onFailure. unregister
 * first sets pending to null under the request's own lock, then removes the request under the
 * collection's lock, so the two locks are never held together.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionRequest {
    public final GmsServiceClient clientManager;
    public final int requestCode;
    public final Bundle extras;
    public final GmsServiceClient sessionManager;
    public Boolean pending = true;
    public boolean done = false;

    public ConnectionRequest(GmsServiceClient clientManager, int requestCode, Bundle extras) {
        this.clientManager = clientManager;
        // The same client as clientManager; unregister reaches the shared requests collection
        // through this alias.
        this.sessionManager = clientManager;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void onFailure(ConnectionResult result);

    public final void unregister() {
        invalidate();
        GmsServiceClient sessionManager = this.sessionManager;
        synchronized (sessionManager.requests) {
            sessionManager.requests.remove(this);
        }
    }

    public final void invalidate() {
        synchronized (this) {
            this.pending = null;
        }
    }
}
