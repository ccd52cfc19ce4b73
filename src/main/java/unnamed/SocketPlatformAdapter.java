/*
 * Socket adapter that reports every SSL socket as unsupported. createProvider returns a new
 * TlsExtensionsImpl on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.BouncyCastlePlatform;

public final class SocketPlatformAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        boolean z = BouncyCastlePlatform.Companion.isSupported();
        return false;
    }

    @Override
    public final TlsExtensionsAdapter createProvider(SSLSocket sslSocket) {
        return new TlsExtensionsImpl();
    }
}
