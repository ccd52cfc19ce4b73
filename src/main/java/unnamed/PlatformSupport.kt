package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** What OkHttp's Platform says about the running platform, under the names the socket adapters read. */
object PlatformSupport {
    /** True on Android's runtime. */
    @JvmStatic
    val isDalvik: Boolean
        get() = Platform.isAndroid

    /** The ALPN names of protocols, HTTP/1.0 left out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun concatLengthPrefixed(protocols: List<*>): List<String> = Platform.alpnProtocolNames(protocols as List<Protocol>)
}
