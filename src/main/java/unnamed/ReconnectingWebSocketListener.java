/*
 * Receives OkHttp WebSocket events for a WebSocketManager. Each event is logged through
 * WebSocketManager.Companion.logMessages, and messages and the open event are forwarded to
 * manager.wsConfig. Close, failure and open events are checked by reference against
 * manager.getSocket(). A close or failure of the current socket sets status 5 and calls
 * scheduleReconnect. An open of the current socket sets status 1, resets the retry count and
 * clears the manager's handler.
 */
package unnamed;

import android.os.Handler;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import okhttp3.WebSocket;

public final class ReconnectingWebSocketListener extends WebSocketListener {
    public final WebSocketManager manager;

    public ReconnectingWebSocketListener(WebSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        WebSocketManager.Companion.logMessages(new String[]{"onMessage[TEXT] - Time: " + System.currentTimeMillis() + " | Length: " + text.length()});
        // Text longer than 500 characters is logged as its first 500 characters plus "...". A
        // 1200-character message therefore logs 503 characters after the prefix.
        WebSocketManager.Companion.logMessages(new String[]{"Message content: ".concat(text.length() > 500 ? text.substring(0, 500).concat("...") : text)});
        this.manager.wsConfig.onMessage(webSocket, text);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        WebSocketManager.Companion.logMessages(new String[]{"onMessage[BINARY] - Time: " + System.currentTimeMillis() + " | Size: " + bytes.size() + " bytes"});
        // At most 200 characters of bytes.hex() are logged, with "..." when longer.
        WebSocketManager.Companion.logMessages(new String[]{new StringBuilder("Binary data: ").append(bytes.hex().substring(0, Math.min(200, bytes.hex().length()))).append(bytes.hex().length() > 200 ? "..." : "").toString()});
        this.manager.wsConfig.onMessage(webSocket, bytes);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // onClosing only logs. It changes no status and schedules no reconnect; onClosed does
        // both.
        WebSocketManager manager = this.manager;
        WebSocketManager.Companion.logMessages(new String[]{"=== ON CLOSING ==="});
        WebSocketManager.Companion.logMessages(new String[]{"Close code: " + code + " | Reason: " + reason});
        WebSocketManager.Companion.logMessages(new String[]{"Status: " + WebSocketManager.Companion.statusName(manager.getStatus()) + " | CloseWithExist: false"});
        manager.wsConfig.getClass();
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // A close from any socket other than the manager's current one is dropped here, so it
        // neither changes status nor schedules a reconnect.
        if (webSocket != this.manager.getSocket()) {
            return;
        }
        WebSocketManager manager = this.manager;
        WebSocketManager.Companion.logMessages(new String[]{"=== ON CLOSED ==="});
        WebSocketManager.Companion.logMessages(new String[]{"Close code: " + code + " | Reason: " + reason});
        WebSocketManager.Companion.logMessages(new String[]{"Status before: " + WebSocketManager.Companion.statusName(manager.getStatus()) + " | CloseWithExist: false"});
        // Every close that gets past the socket check leads to status 5 and then
        // scheduleReconnect, whatever the close code.
        manager.setStatus(5);
        manager.wsConfig.getClass();
        WebSocketManager.Companion.logMessages(new String[]{"Status after: ".concat(WebSocketManager.Companion.statusName(manager.getStatus()))});
        WebSocketManager.Companion.logMessages(new String[]{"Unexpected close, attempting reconnect..."});
        manager.scheduleReconnect();
        WebSocketManager.Companion.logMessages(new String[]{"=== ON CLOSED END ==="});
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        WebSocketManager manager = this.manager;
        if (webSocket != manager.getSocket()) {
            return;
        }
        WebSocketManager.Companion.logMessages(new String[]{"onFailure - Exception: ".concat(t.getClass().getSimpleName() + ": " + t.getMessage())});
        WebSocketManager.Companion.logMessages(new String[]{"Stack trace: "});
        StackTraceElement[] stackTrace = t.getStackTrace();
        // At most the top five stack frames are logged. A trace of 12 frames logs only frames 0 to
        // 4.
        for (int i = 0; i < Math.min(5, stackTrace.length); i++) {
            WebSocketManager.Companion.logMessages(new String[]{"  at " + stackTrace[i]});
        }
        // OkHttp passes a null response when no HTTP response was received, for example when the
        // connection could not be made.
        if (response != null) {
            WebSocketManager.Companion.logMessages(new String[]{"Response Code: " + response.code() + " | Message: " + response.message()});
        }
        WebSocketManager.Companion.logMessages(new String[]{"Retry count: " + manager.getRetryCount() + " | Network available: " + WebSocketManager.Companion.isNetworkAvailable() + " | Reconnect: true"});
        manager.setStatus(5);
        manager.wsConfig.getClass();
        manager.scheduleReconnect();
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        WebSocketManager manager = this.manager;
        // An open from a socket the manager does not hold as current is closed with the normal
        // code 1000 and returns early. It never reaches wsConfig, and status is left unchanged.
        if (webSocket != manager.getSocket()) {
            RealWebSocket socket = (RealWebSocket) webSocket;
            socket.close(1000, "normal close");
            return;
        }
        WebSocketManager.Companion.logMessages(new String[]{"onOpen"});
        WebSocketManager.Companion.logMessages(new String[]{"Connection established - Status: " + response.code() + " | Protocol: " + response.protocol() + " | Message: " + response.message()});
        StringBuilder sb = new StringBuilder("Request URL: ");
        Request request = response.request();
        // A null request is logged as "N/A".
        sb.append(request != null ? (Object) request.url() : "N/A");
        WebSocketManager.Companion.logMessages(new String[]{sb.toString()});
        WebSocketManager.Companion.logMessages(new String[]{"Response Headers: " + response.headers()});
        manager.setStatus(1);
        manager.setSocket(webSocket);
        manager.setRetryCount(0);
        Handler handler = manager.handler;
        // A null token removes every pending callback and message on the manager's handler. This
        // runs after status, socket and retry count are reset and before wsConfig.onOpen is
        // called.
        handler.removeCallbacksAndMessages(null);
        manager.wsConfig.onOpen(webSocket, response);
    }
}
