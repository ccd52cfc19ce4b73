package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.stripe.android.uicore.utils.StateFlowsComposeKt;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The WebSocket server address, read from the system property "ebook.ws.url", else from the
 * "ws_url" entry of the "setting" preferences; and the StateFlow-to-State helper of the sheets.
 */
public final class ServerConfig {
    public static final String WEBSOCKET_URL = resolveWebSocketUrl();

    private ServerConfig() {
    }

    private static String resolveWebSocketUrl() {
        String url = System.getProperty("ebook.ws.url");
        if (TextUtils.isEmpty(url) && AppContext.app != null) {
            url = AppContext.app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("ws_url", "");
        }
        return url == null ? "" : url;
    }

    /** The flow's current value as Compose state, updated while the caller stays composed. */
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return StateFlowsComposeKt.collectAsState(flow, composer, changed);
    }
}
