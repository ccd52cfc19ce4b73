package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Receives the result of a connection attempt. */
public interface ConnectionResultCallback {
    void onConnectionResult(ConnectionResult result);
}
