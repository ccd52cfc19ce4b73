package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketPlatformAdapter implements t22 {
    @Override
    public final boolean a(SSLSocket sslSocket) {
        boolean z = TlsProviderPlatform.supported;
        // Always false, whatever the socket.
        return false;
    }

    @Override
    public final TlsExtensionsAdapter b(SSLSocket sslSocket) {
        return new TlsExtensionsImpl();
    }
}
