package unnamed;

import android.content.Context;
import android.text.TextUtils;
import okhttp3.Request;

/**
 * Kind 4: takes the WebSocket address sent by the server, stores it as the "ws_url" setting that
 * ServerConfig reads, points the shared WebSocketManager at it and connects. An empty address does
 * nothing; other kinds do nothing.
 */
public final class UrlTask implements Runnable {
    public final String url;
    public final int kind;

    public UrlTask(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4 || TextUtils.isEmpty(url)) {
            return;
        }
        if (AppContext.app != null) {
            AppContext.app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("ws_url", url).apply();
        }
        WebSocketManager manager = WebSocketManager.Companion.getInstance();
        manager.setUrl(url);
        Request request = manager.getRequest();
        manager.setRequest((request == null ? new Request.Builder() : request.newBuilder()).url(url).build());
        manager.connect();
    }
}
