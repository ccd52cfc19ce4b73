/*
 * Per-socket TLS extension support: check availability, set protocols with a host name, and read
 * back the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsExtensionsAdapter {
   boolean isSupported(SSLSocket socket);

   boolean isAvailable();

   String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

   void configureProtocols(SSLSocket socket, String hostName, List protocols) throws IOException, NoSuchMethodException;
}
