/*
 * Reacts to connectivity broadcasts by re-reading the network type on the shared API client and,
 * when that type changes from null to a value, notifying every thread that waits on the
 * interceptor's network lock.
 */
package com.fenvotix.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import unnamed.ApiHttpClient;
import unnamed.ApiProvider;
import unnamed.AppContext;
import unnamed.NetworkWaitInterceptor;

public class Api$NetworkStatusBroadCast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppContext.instance() == null) {
            return;
        }
        ApiHttpClient client = ApiProvider.client;
        // Captured before the update so the change from no network to a network can be detected.
        String previous = client.networkType;
        client.updateNetworkType(context);

        // Wake up everything waiting for a connection once a network shows up
        if (previous == null && client.networkType != null) {
            Object lock = NetworkWaitInterceptor.networkLock;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }
}
