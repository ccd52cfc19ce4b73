/*
 * Keeps one app-wide OkHttp WebSocket with a status state machine, auth-aware handshakes and
 * exponential-backoff reconnects. createInstance builds the singleton once, setting up the
 * handler, reconnect task, listener, an initial request without a token, and a client with SSL,
 * timeouts and pings. connect snapshots the session token, rebuilds the handshake request with a
 * bearer header and opens the socket with the shared listener. scheduleReconnect posts
 * reconnectTask after a doubling delay, and refreshAuth tears the link down and reconnects when
 * the token changes. status, socket, retryCount and authToken are plain mutable fields, and the
 * listener and reconnect task both receive the instance.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.text.TextUtils
import com.fenvotix.ws.WsListener
import com.fenvotix.ws.WsMessageHandler
import java.net.ProtocolException
import java.util.ArrayList
import java.util.Random
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.math.min
import kotlin.math.pow
import okhttp3.WebSocket as WebSocketHandle
import okhttp3.WebSocket
import unnamed.AppContext as BaseApplication
import okhttp3.OkHttpClient as WebSocketClient
import okhttp3.OkHttpClient.Builder as WebSocketClientBuilder
import okhttp3.Request as HttpRequest
import okhttp3.Request.Builder as HttpRequestBuilder
import java.util.concurrent.TimeUnit
import unnamed.ServerConfig
import unnamed.Failures






/**
 * 全局唯一 WebSocket 管理器
 * 特色：
 * 1. 整個 App 唯一實例
 * 2. 內建日誌輸出（logMessages）
 * 3. 自動重連（含網路檢查）
 * 4. 全域統一 Listener
 */
class WebSocketManager {

    lateinit var handler: Handler
    lateinit var wsConfig: WsListener

    var url = ""
    lateinit var client: WebSocketClient
    var request: HttpRequest? = null
    var socket: WebSocketHandle? = null
    /**
     * Holds one of the companion constants; connect and scheduleReconnect guard on it to avoid
     * duplicate work.
     */
    var status = DISCONNECT
    /**
     * Counts reconnect attempts and drives the backoff delay; it is reset when the network is
     * missing or the auth changes.
     */
    var retryCount = 0

    // 記錄建立當前 WebSocket 時使用的 token（null = 未登入連線）
    // 用於 refreshAuth() 偵測 token 變更時重新連線
    var authToken: String? = null

    /**
     * Posted by scheduleReconnect and cancelled by refreshAuth through removeCallbacksAndMessages.
     */
    lateinit var reconnectTask: SwitchedRunnable
    lateinit var listener: ReconnectingWebSocketListener

    // =========================================================
    // ✅ Singleton
    // =========================================================
    companion object {
        /**
         * Built eagerly when the companion is first initialised, so the URL, request and client
         * exist before any method runs.
         */
        val instance: WebSocketManager
                    = createInstance()

        // ========== 狀態定義 ==========
        const val CONNECTED = 1

        // 正在連線
        const val CONNECTING = 2
        /**
         * scheduleReconnect sets this state while a reconnect is pending, not after reconnection
         * succeeds.
         */
        const val RECONNECTED = 3

        const val DISCONNECTING = 4
        const val DISCONNECT = 5

        // =========================================================
        // ✅ 狀態文字
        // =========================================================
        fun statusName(status: Int): String =
            when (status) {
                CONNECTED -> "CONNECTED"
                CONNECTING -> "CONNECTING"
                RECONNECTED -> "RECONNECTED"
                DISCONNECTING -> "DISCONNECTING"
                DISCONNECT -> "DISCONNECT"
                else -> "UNKNOWN($status)"
            }

        // =========================================================
        // ✅ 網路檢查
        // =========================================================
        fun isNetworkAvailable(): Boolean {
            // A missing connectivity service counts as no network.
            val cm = BaseApplication
                .instance()
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager? ?: return false
            // Requires an active network that is both connected and in state CONNECTED.
            val info = cm.activeNetworkInfo
            return info != null &&
                    info.isConnected &&
                    info.state == NetworkInfo.State.CONNECTED
        }

        // =========================================================
        // ✅ 建立單例
        // =========================================================
        private fun createInstance(): WebSocketManager {
            val instance = WebSocketManager()
            instance.status = DISCONNECT
            instance.url = ServerConfig
                .WEBSOCKET_URL
            instance.retryCount = 0
            // The no-argument Handler binds to the Looper of the thread that first touches the
            // companion, and the reconnect delays run there.
            instance.handler = Handler()
            instance.wsConfig = WsListener().apply {
                handler = WsMessageHandler()
            }
            instance.reconnectTask = SwitchedRunnable(
                instance,
                4,
            )
            instance.listener = ReconnectingWebSocketListener(
                instance,
            )
            logMessages("url : " + instance.url)
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.url(instance.url)
            // 初始連線不帶 token（bearerHeader 以 null 呼叫）
            ApiHttpClient.bearerHeader(null)?.let {
                requestBuilder.addHeader(
                    "Authorization",
                    it,
                )
            }
            instance.request = requestBuilder
                .build()
            val builder = WebSocketClientBuilder()
            try {
                // SSL setup failures are swallowed; if either the socket factory or the trust
                // manager is missing, the client keeps OkHttp's default SSL settings.
                ApiHttpClient.ensureSslReady()
            } catch (e: Exception) {
            }
            val sf: SSLSocketFactory? = ApiHttpClient.socketFactory
            var tm: X509TrustManager? = null
            try {
                ApiHttpClient.ensureSslReady()
                tm = ApiHttpClient.trustManager
            } catch (e: Exception) {
            }
            if (sf != null && tm != null) {
                builder.sslSocketFactory(
                    sf,
                    tm,
                )
            }
            // The hostname verifier is applied whether or not the custom SSL pair was installed.
            builder.hostnameVerifier(
                ApiHttpClient.hostnameVerifier,
            )
            builder.callTimeout(
                10L, TimeUnit.SECONDS,
            )
            builder.readTimeout(
                10L, TimeUnit.SECONDS,
            )
            // OkHttp pings every 10 s and fails the socket if no pong returns, so the listener
            // learns of dead links.
            builder.pingInterval(
                10L, TimeUnit.SECONDS,
            )
            builder.retryOnConnectionFailure(true)
            instance.client = builder.build()
            return instance
        }

        // =========================================================
        // ✅ log 輸出
        // =========================================================
        fun logMessages(vararg msg: String?) {
            // The message parts are joined with "|" and sent to LogCenter with the tag
            // "socket-listener" as the first line.
            val lines = arrayOf(
                "socket-listener",
                "[websocket] " + TextUtils.join(
                    "|",
                    msg,
                ),
            )
            LogCenter.getInstance()
                .log(*lines)
        }
    }

    // =========================================================
    // ✅ 連線
    // =========================================================
    /** 重新取得當前 auth token，若與已建立連線的 token 不同且正在連線或已連線，則重新握手 */
    fun refreshAuth() {
        // Any failure while reading the token is treated as logged out.
        val current = try {
            AppSession.getToken()
        } catch (e: Exception) {
            null
        }
        // TextUtils.equals treats two nulls as equal, so staying logged out leaves the link
        // untouched.
        if (TextUtils.equals(
                current,
                authToken,
            )
        ) return
        logMessages("=== REFRESH AUTH: 權杖已變更，重新握手 ===")
        // When idle or a reconnect is pending, nothing is torn down and authToken stays stale; the
        // next connect snapshots the new token anyway.
        if (status == CONNECTED || status == CONNECTING) {
            val s = socket
            // Clearing socket and resetting status to DISCONNECT before close lets the connect
            // call below pass its guards. Removing handler callbacks drops any pending reconnect.
            socket = null
            status = DISCONNECT
            retryCount = 0
            handler.removeCallbacksAndMessages(null)
            if (s != null) s.close(
                1000,
                "normal close",
            )
            client.dispatcher
                .cancelAll()
            connect()
        }
    }

    fun connect() {
        logMessages("=== CONNECT START ===")
        logMessages("URL: " + url)
        logMessages("Current status: " + statusName(status))
        // These guards keep a second call from opening a parallel socket while one is opening or
        // open.
        if (status == CONNECTING) {
            logMessages("Already connecting, skip")
            return
        }
        if (status == CONNECTED) {
            logMessages("Already connected, skip")
            return
        }
        // The status is set before validation, so the error path below must restore DISCONNECT.
        status = CONNECTING
        // request is already set by createInstance, so in practice an empty url is what reaches
        // this branch.
        if (request == null || TextUtils.isEmpty(url)) {
            logMessages("ERROR: URL is null or empty")
            status = DISCONNECT
            Failures.raise("url is null")
            return
        }
        logMessages("Creating new WebSocket...")
        // 建立新連線前先取消殘留的所有請求
        client.dispatcher
            .cancelAll()
        // 快照當前 auth（null = 未登入）
        authToken = try {
            AppSession.getToken()
        } catch (e: Exception) {
            null
        }
        // 以當前 token 重新建立握手請求
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(url)
        ApiHttpClient.bearerHeader(authToken)?.let { h ->
            requestBuilder.addHeader("Authorization", h)
        }
        val connectRequest = requestBuilder.build()
        request = connectRequest
        logMessages(
            "Handshake Authorization: " +
                if (authToken != null) "帶權杖" else "未登入，不帶",
        )
        // newWebSocket returns at once and reports the open or failure to the listener; this
        // method leaves status at CONNECTING.
        val session = client.newWebSocket(connectRequest, listener)
        socket = session
        logMessages("=== CONNECT END ===")
    }

    // =========================================================
    // ✅ 重連
    // =========================================================
    fun scheduleReconnect() {
        logMessages("=== RECONNECT START ===")
        logMessages("Current status: " + statusName(status) + " | Retry count: " + retryCount)
        // Work proceeds only from DISCONNECT, DISCONNECTING or unknown values; CONNECTED,
        // CONNECTING and a pending RECONNECTED all skip.
        if (status != CONNECTED && status != CONNECTING) {
            if (status == RECONNECTED) {
                logMessages("Already in progress, skip")
                logMessages("=== RECONNECT END ===")
            } else {
                if (!isNetworkAvailable()) {
                    // With no network, the count resets and no retry is posted; status keeps its
                    // previous value.
                    retryCount = 0
                    logMessages("ERROR: Network not available, retry cancelled")
                    logMessages("=== RECONNECT END ===")
                    return
                }
                // Marking RECONNECTED makes later calls skip until the posted task changes the
                // state.
                status = RECONNECTED
                retryCount = retryCount + 1
                // The exponent is capped at 5, giving delays of 1, 2, 4, 8, 16 and then 32 s for
                // every later attempt; for example, retryCount 3 gives exp 2 and a delay of 4000
                // ms.
                val exp = min(
                    retryCount,
                    6,
                ) - 1
                val delay =
                    (2.0.pow(exp.toDouble())).toLong() * 1000L
                logMessages("Scheduling reconnect in " + delay + "ms (attempt " + retryCount + ")")
                handler.postDelayed(reconnectTask, delay)
                logMessages("=== RECONNECT END ===")
            }
        } else {
            logMessages("Already in progress, skip")
            logMessages("=== RECONNECT END ===")
        }
    }

    // =========================================================
    // ✅ 發訊
    // =========================================================
    fun sendText(message: String) {
        // The timestamp is only logged.
        val now = System.currentTimeMillis()
        logMessages("=== SEND TEXT ===")
        logMessages("Time: " + now + " | Status: " + statusName(status))
        logMessages("Message length: " + message.length)
        // Only the first 200 characters are logged, with "..." marking the cut.
        logMessages("Message preview: " + if (message.length > 200) message.substring(
                0,
                200,
            ) + "..." else message)
        // Messages sent while not CONNECTED are dropped, not queued.
        if (status != CONNECTED) {
            logMessages("ERROR: Not connected, message not sent")
            return
        } else {
            if (socket == null) {
                logMessages("ERROR: Socket is null")
                logMessages("=== SEND TEXT END ===")
                return
            }
            // OkHttp's send returns false when it rejects the message, for example while the
            // socket is closing; the result is only logged and never retried.
            val result = socket!!.send(message)
            logMessages("Send result: " + result)
            logMessages("=== SEND TEXT END ===")
        }
    }
}
