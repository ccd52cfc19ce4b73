/*
 * Configures TLS extensions through Android's SSLSockets API, which this adapter reports available
 * only on Dalvik at API 29 or higher; it enables session tickets, sets ALPN protocols and reads
 * back the negotiated one.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class SslSocketAdapter() : TlsExtensionsAdapter {
  override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

  override fun isAvailable(): Boolean =
    PlatformSupport.isDalvik && Build.VERSION.SDK_INT >= 29

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // A null or empty protocol means none was negotiated and becomes null.
    return sslSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
  }

  override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = PlatformSupport.concatLengthPrefixed(protocols).toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      throw IOException("Android internal error", e)
    }
  }
}
