package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.BouncyCastlePlatform;

/**
 * TLS extensions for a provider socket type this app doesn't ship: no socket matches, no protocol is selected and
 * configuring does nothing; available only when the provider is on the class path.
 */
public final class TlsExtensionsImpl implements TlsExtensionsAdapter {
    @Override
    public boolean isSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return BouncyCastlePlatform.Companion.isSupported();
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostName, List protocols) {
    }
}
