package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public abstract class NetworkClientConfig {
    public static final SharedHolder defaultClient;

    static {
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.setHostnameVerifier(ApiHttpClient.hostnameVerifier);
        try {
            // Exceptions from initTrustManager are ignored. If the second call throws,
            // trustManager stays null when it is passed to the builder.
            ApiHttpClient.initTrustManager();
        } catch (Exception e) {
        }
        SSLSocketFactory sslSocketFactory = ApiHttpClient.socketFactory;
        X509TrustManager trustManager = null;
        try {
            ApiHttpClient.initTrustManager();
            trustManager = ApiHttpClient.trustManager;
        } catch (Exception e) {
        }
        clientBuilder.setSslSocketFactory(sslSocketFactory, trustManager);
        clientBuilder.connectTimeout = DurationChecks.toMillis("timeout", 60L);
        clientBuilder.writeTimeout = DurationChecks.toMillis("timeout", 60L);
        clientBuilder.setReadTimeout(60L);
        clientBuilder.pingInterval = DurationChecks.toMillis("interval", 60L);
        clientBuilder.retryOnFailure = true;
        OkHttpClient webSocketClient = new OkHttpClient(clientBuilder);
        SharedHolder sharedHolder = new SharedHolder(27, false);
        sharedHolder.target = webSocketClient;
        defaultClient = sharedHolder;
    }
}
