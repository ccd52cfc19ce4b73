/*
 * Reacts to connectivity-change broadcasts. When an available network is reported, it logs the
 * switch and asks SessionManager to probe whether the server answers again. If the socket client
 * has a session, it cancels that client's pending task and runs a callable on the io scheduler,
 * delivering the result on the main thread to a reconnect action tagged with the current
 * generation. In the foreground it also asks WebSocketManager to schedule a reconnect; without an
 * available network it only logs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

public final class ConnectivityChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored; a null action is handled because equals is called on the
        // constant.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // 使用系统服务获取 ConnectivityManager
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            // A null active network and one reported as unavailable both take the logging-only
            // path.
            if (activeNetwork != null && activeNetwork.isAvailable()) {
                AppContext.instance().isAppInBackground();
                // Logging network status
                AppEventsLogger.getInstance().enqueueLogMessage("WsManager", "监听到可用网络切换,调用重连方法 --- " + AppContext.instance().isAppInBackground());
                // A running network-lost countdown ends if the server answers again.
                SessionManager.getInstance().probeRestoredNetwork();

                // Cancel the pending task and start a new one on the socket client
                SocketClient socketClient = SocketClient.getInstance();
                if (socketClient.session != null) {
                    Cancellable pendingTask = socketClient.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                        socketClient.pendingTask = null;
                    }
                    // The generation is captured before the async work starts and handed to
                    // ReconnectAction together with the client.
                    int generation = SocketClient.generation.get();
                    SourceFactory sourceFactory = new SourceFactory(4);
                    Disposable subscription = Observable.fromCallable(sourceFactory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReconnectAction(socketClient, generation, 0), new ReconnectErrorHandler(socketClient, 1));
                    // The disposable is kept in the client's subscriptions so it can be disposed
                    // along with them.
                    socketClient.subscriptions.add(subscription);
                }

                // The socket-client step above runs whatever the foreground state; only the
                // WebSocketManager reconnect waits for the foreground.
                if (!AppContext.instance().isAppInBackground()) {
                    // 获取 WebSocketManager 实例并重新连接
                    WebSocketManager.Companion.getInstance().scheduleReconnect();
                    return;
                }
            } else {
                // Logging when no network
                AppEventsLogger.getInstance().enqueueLogMessage("WsManager", "网络断开连接 --- ");
            }
        }
    }
}
