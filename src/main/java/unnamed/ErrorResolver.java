package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves play-services connection failures on the screen of its lifecycle fragment
 * (TaskRunnable3's last kind). The pending failure waits in pendingResult; failures that can't be
 * resolved go to deliverFailure, and handler carries the manager's messages.
 */
public abstract class ErrorResolver implements DialogInterface.OnCancelListener {
    public volatile boolean resumed;
    /** The LifecycleFragment this resolver lives in. */
    public final Object host;
    public final ErrorAvailability availability;
    public final AtomicReference<ConnectionFailure> pendingResult = new AtomicReference<>(null);
    public final Handler handler;
    /** The holder of handler and deliverFailure: this resolver. */
    public final ErrorResolver handlerHolder = this;

    protected ErrorResolver(LifecycleFragment host, ErrorAvailability availability, Handler handler) {
        this.host = host;
        this.availability = availability;
        this.handler = handler;
    }

    public Activity getActivity() {
        return ((LifecycleFragment) this.host).getLifecycleActivity();
    }

    /** Takes a failure that could not be resolved, with the id of the client it came from. */
    public abstract void deliverFailure(ConnectionResult result, int clientId);

    /** A cancelled error dialog ends the pending failure as CANCELED (13). */
    @Override
    public void onCancel(DialogInterface dialog) {
        ConnectionFailure failure = this.pendingResult.getAndSet(null);
        deliverFailure(new ConnectionResult(13, null), failure == null ? -1 : failure.errorCode);
    }
}
