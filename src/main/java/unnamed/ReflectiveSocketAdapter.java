/*
 * Adapts OkHttp's AndroidSocketAdapter, built for one platform SSLSocket class, to the app's
 * TlsExtensionsAdapter interface. Every method forwards to the wrapped adapter. Protocol setup and
 * reading the negotiated protocol only take effect on sockets of that class.
 */
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** TLS extensions of a platform OpenSSL socket class, reached by reflection (OkHttp's AndroidSocketAdapter). */
public final class ReflectiveSocketAdapter implements TlsExtensionsAdapter {
    private final AndroidSocketAdapter adapter;

    @SuppressWarnings("unchecked")
    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        // The unchecked cast means a class that is not an SSLSocket type is not rejected here.
        this.adapter = new AndroidSocketAdapter((Class<? super SSLSocket>) sslSocketClass);
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        // The names are crossed: this interface's isSupported asks whether the socket matches,
        // while isAvailable below forwards to the adapter's isSupported.
        return adapter.matchesSocket(socket);
    }

    @Override
    public boolean isAvailable() {
        return adapter.isSupported();
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void configureProtocols(SSLSocket socket, String hostName, List protocols) {
        adapter.configureTlsExtensions(socket, hostName, protocols);
    }
}
