/*
 * Builds one OkHttpClient in a static initializer and publishes it as defaultClient's target. It
 * applies ApiHttpClient's hostname verifier, and installs ApiHttpClient's socket factory and trust
 * manager only when both are non-null. It also sets 60-second timeouts, a 60-second ping interval
 * and retry on connection failure.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public abstract class NetworkClientConfig {
    public static final SharedHolder defaultClient;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.hostnameVerifier(ApiHttpClient.hostnameVerifier);
        try {
            // Exceptions from initTrustManager are ignored. If the second call throws,
            // trustManager stays null and the builder keeps its default TLS settings.
            ApiHttpClient.initTrustManager();
        } catch (Exception e) {
        }
        // Read after the first init attempt, so it holds whatever that attempt left, whether or
        // not it threw.
        SSLSocketFactory sslSocketFactory = ApiHttpClient.socketFactory;
        X509TrustManager trustManager = null;
        try {
            ApiHttpClient.initTrustManager();
            trustManager = ApiHttpClient.trustManager;
        } catch (Exception e) {
        }
        if (sslSocketFactory != null && trustManager != null) {
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        // OkHttp sends a ping every 60 seconds on HTTP/2 and web socket connections, and fails the
        // connection if the pong does not arrive.
        clientBuilder.pingInterval(60L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        OkHttpClient webSocketClient = new OkHttpClient(clientBuilder);
        SharedHolder sharedHolder = new SharedHolder(27, false);
        sharedHolder.target = webSocketClient;
        defaultClient = sharedHolder;
    }
}
