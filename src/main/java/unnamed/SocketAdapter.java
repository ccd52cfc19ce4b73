/*
 * Checks whether an SSL socket is supported and creates its TLS extensions provider.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sSLSocket);

    TlsExtensionsAdapter createProvider(SSLSocket sSLSocket) throws NoSuchMethodException;
}
