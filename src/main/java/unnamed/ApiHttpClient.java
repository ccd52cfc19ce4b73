package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenvotix.data.bean.BeanLogin;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Server address and the TLS and auth settings shared by the app's HTTP clients. The address comes
 * from the system property "ebook.api.base_url", else from the "api_base_url" entry of the
 * "setting" preferences.
 */
public final class ApiHttpClient {
    public static final String BASE_URL = resolveBaseUrl();
    public static X509TrustManager trustManager;
    public static SSLSocketFactory socketFactory;
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    private ApiHttpClient() {
    }

    /** Type name of the active network ("WIFI", "MOBILE", ...); null while there is none. Kept by the connectivity receiver. */
    public volatile String networkType;

    /** The instance ApiProvider.client holds. */
    static ApiHttpClient newClient() {
        return new ApiHttpClient();
    }

    /** Re-reads the active network's type. */
    public void updateNetworkType(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        networkType = info != null && info.isConnected() ? info.getTypeName() : null;
    }

    private static String resolveBaseUrl() {
        String url = System.getProperty("ebook.api.base_url");
        if (TextUtils.isEmpty(url) && AppContext.app != null) {
            url = AppContext.app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("api_base_url", "");
        }
        return url == null ? "" : url;
    }

    /** Sets up the platform trust manager and a TLS socket factory over it, once. */
    public static synchronized void initTrustManager() {
        if (trustManager != null && socketFactory != null) {
            return;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, new TrustManager[] {manager}, null);
                    socketFactory = context.getSocketFactory();
                    trustManager = (X509TrustManager) manager;
                    return;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void ensureSslReady() {
        initTrustManager();
    }

    public static void ensureInitialized() {
        initTrustManager();
    }

    /** "Bearer <token>"; a null token uses the stored login's. Null when there is no token. */
    public static String bearerHeader(String token) {
        if (token == null) {
            BeanLogin login = AppSession.loadLogin();
            token = login == null ? null : login.token;
        }
        return TextUtils.isEmpty(token) ? null : "Bearer " + token;
    }
}
