/*
 * Handles messages for a Google Play services client on the given looper, dispatching on
 * message.what. A message whose arg1 differs from the client's connectionCounter is dropped.
 * Several codes are also dropped when the client is not in the connecting or connected state they
 * need, and a dropped message that carries a ConnectionRequest unregisters it. Failure codes
 * report a ConnectionResult to the client's failedListener, and code 6 updates state and notifies
 * progress. Codes 1, 2 and 7 finish a ConnectionRequest.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class GmsClientHandler extends GmsHandlerBase {
    public final GmsServiceClient client;

    public GmsClientHandler(GmsServiceClient gmsServiceClient, Looper looper) {
        super(looper, 2);
        this.client = gmsServiceClient;
    }

    @Override
    public final void handleMessage(Message message) {
        GmsServiceClient gmsServiceClient = this.client;
        int current = gmsServiceClient.connectionCounter.get();
        int expected = message.arg1;
        int what = message.what;
        // A mismatch with arg1 marks the message as belonging to another connection attempt. Codes
        // 1, 2 and 7 hold a ConnectionRequest in obj, which is unregistered before returning.
        if (current != expected) {
            if (what == 2 || what == 1 || what == 7) {
                ConnectionRequest connectionRequest = (ConnectionRequest) message.obj;
                if (connectionRequest != null) {
                    connectionRequest.unregister();
                }
            }
            return;
        }
        // Codes 1, 7, 4 and 5 are handled only while isConnecting() is true; otherwise any request
        // in obj is unregistered and the message is ignored.
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !gmsServiceClient.isConnecting()) {
            ConnectionRequest connectionRequest2 = (ConnectionRequest) message.obj;
            if (connectionRequest2 != null) {
                connectionRequest2.unregister();
            }
            return;
        }
        int currentWhat = message.what;
        if (currentWhat == 4) {
            // arg2 is stored as the status code so that the failure report below uses it.
            gmsServiceClient.connectionResult = new ConnectionResult(message.arg2, null, null);
            checkService: {
                if (!gmsServiceClient.cancelled && (!TextUtils.isEmpty(gmsServiceClient.getServiceName()) && !TextUtils.isEmpty(null))) {
                    try {
                        Class.forName(gmsServiceClient.getServiceName());
                    } catch (ClassNotFoundException e) {
                        break checkService;
                    }
                    if (!gmsServiceClient.cancelled) {
                        gmsServiceClient.setState(3, null);
                        return;
                    }
                }
            }
            ConnectionResult stored = gmsServiceClient.connectionResult;
            // When no result was stored, a result with code 8 is reported instead, so the listener
            // never receives null.
            ConnectionResult connectionResult = stored == null ? new ConnectionResult(8, null, null) : stored;
            gmsServiceClient.failedListener.onConnectionFailed(connectionResult);
            System.currentTimeMillis();
            return;
        }
        if (currentWhat == 5) {
            ConnectionResult stored2 = gmsServiceClient.connectionResult;
            ConnectionResult connectionResult2 = stored2 == null ? new ConnectionResult(8, null, null) : stored2;
            gmsServiceClient.failedListener.onConnectionFailed(connectionResult2);
            System.currentTimeMillis();
            return;
        }
        if (currentWhat == 3) {
            Object obj2 = message.obj;
            // obj is used as the resolution only if it is a PendingIntent; anything else gives a
            // result without one.
            PendingIntent pendingIntent = obj2 instanceof PendingIntent ? (PendingIntent) obj2 : null;
            ConnectionResult considered = new ConnectionResult(message.arg2, pendingIntent, null);
            gmsServiceClient.failedListener.onConnectionFailed(considered);
            System.currentTimeMillis();
            return;
        }
        if (currentWhat == 6) {
            // State is switched before the progress listener gets arg2, and dispatchMessage(5, 1,
            // null) is called last.
            gmsServiceClient.setState(5, null);
            RequestParams requestParams = gmsServiceClient.requestParams;
            if (requestParams != null) {
                int reason = message.arg2;
                ((ProgressListener) requestParams.listener).onProgress(reason);
            }
            System.currentTimeMillis();
            gmsServiceClient.dispatchMessage(5, 1, null);
            return;
        }
        if (currentWhat == 2 && !gmsServiceClient.isConnected()) {
            ConnectionRequest connectionRequest3 = (ConnectionRequest) message.obj;
            if (connectionRequest3 != null) {
                connectionRequest3.unregister();
            }
            return;
        }
        int nextWhat = message.what;
        // Any code other than 1, 2 and 7 that reaches this point is logged through Log.wtf rather
        // than thrown.
        if (nextWhat != 2 && nextWhat != 1 && nextWhat != 7) {
            int length = String.valueOf(nextWhat).length();
            StringBuilder sb = new StringBuilder(length + 34);
            sb.append("Don't know how to handle message: ");
            sb.append(nextWhat);
            Exception exception = new Exception();
            Log.wtf("GmsClient", sb.toString(), exception);
            return;
        }
        ConnectionRequest connectionRequest4 = (ConnectionRequest) message.obj;
        Boolean pending;
        // pending is read under the request's lock because done is written under the same lock
        // further down.
        synchronized (connectionRequest4) {
            pending = connectionRequest4.pending;
            if (connectionRequest4.done) {
                int capacity = connectionRequest4.toString().length() + 47;
                new StringBuilder(capacity);
            }
        }
        if (pending != null) {
            GmsServiceClient owner = connectionRequest4.clientManager;
            int requestCode = connectionRequest4.requestCode;
            // A requestCode of 0 fails only when isReady() is false, with code 8. A nonzero
            // requestCode always fails, with that code and any PendingIntent stored under
            // "pendingIntent" in extras. Both failure paths first set the owner's state to 1.
            if (requestCode == 0) {
                if (!connectionRequest4.isReady()) {
                    owner.setState(1, null);
                    connectionRequest4.onFailure(new ConnectionResult(8, null, null));
                }
            } else {
                owner.setState(1, null);
                Bundle bundle = connectionRequest4.extras;
                PendingIntent resolution = bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null;
                connectionRequest4.onFailure(new ConnectionResult(requestCode, resolution, null));
            }
        }
        // The request is marked done and unregistered whether or not pending was set.
        synchronized (connectionRequest4) {
            connectionRequest4.done = true;
        }
        connectionRequest4.unregister();
    }
}
