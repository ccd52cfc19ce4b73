package tw.org.ralvomex.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;

import stubserver.StubServer;

/** Base of the job tests: one stub server for the app's class loader (the app reads its address once), waits, stub-only calls. */
public abstract class AppTest {
    static StubServer server;

    /** The app calls Stripe's servers from its start (the publishable key's fraud signals) and on the Stripe page: here they meet a closed local port, nothing leaves the machine. */
    static final ProxySelector LOCAL_ONLY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return List.of("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    @BeforeClass
    public static void startServer() {
        ProxySelector.setDefault(LOCAL_ONLY);
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("ebook.api.base_url", server.baseUrl());
            System.setProperty("ebook.ws.url", server.wsUrl());
        }
    }

    /** Runs the main looper and lets the network threads work until the condition holds (20 s at most). */
    static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        return waitUntil(20, done);
    }

    /** Runs the main looper and lets the network threads work until the condition holds (the given seconds at most). */
    static boolean waitUntil(int seconds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The shown row of a list whose item_title is the given text, or null. */
    static View rowTitled(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.item_title)).getText())) {
                return row;
            }
        }
        return null;
    }

    /** Calls a stub-only endpoint (/stub/...) and returns its data. */
    static JSONObject stub(String method, String pathAndQuery) {
        return call(null, method, pathAndQuery, null).getJSONObject("data");
    }

    /** Calls the server as a client holding the token would (none when null), POSTing the JSON body if one is given; returns the whole reply. */
    static JSONObject call(String token, String method, String pathAndQuery, String jsonBody) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (jsonBody != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
