package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Stands for play-services' per-API connection record (the entry GoogleApiManager keeps for one
 * ApiKey): holds the API client and receives its connection callbacks. Nothing in the app opens such a
 * connection, so failures and reconnects are received without effect.
 */
public class ConnectionRecord implements ConnectionCallbacks, OnConnectionFailedListener {
    public Api.Client client;

    public void handleFailure(ConnectionResult result) {
        onConnectionFailed(result);
    }

    public void reconnect() {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }
}
