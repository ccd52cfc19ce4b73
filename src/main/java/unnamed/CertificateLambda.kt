/*
 * A zero-argument lambda that does one of three jobs, chosen by switchIndex, on the captured
 * owner, value and extra. Case 0 takes a certificate chain and a host string, runs the pinner's
 * chain cleaner if one is set, and returns the chain as X509 certificates. Case 1 requires a
 * cleaner and cleans the handshake's peer certificates for the address host. Any other index
 * detaches a view's attach-state listener and pooling-container listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener
import android.view.View.OnAttachStateChangeListener as AttachListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import okhttp3.Address as ServerAddress
import okhttp3.CertificatePinner as PinChecker
import okhttp3.Handshake as HandshakeInfo

class CertificateLambda(
    val owner: Any?,
    val value: Any?,
    val extra: Any?,
    val switchIndex: Int
) : Lambda<Any?>(0), Action0 {

    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                var chain = value as List<*>
                val cleaner = (owner as PinChecker).certificateChainCleaner
                if (cleaner != null) {
                    // If clean yields null, the uncleaned chain is kept.
                    val cleaned = cleaner.clean(chain as List<Certificate>, extra as String)
                    if (cleaned != null) {
                        chain = cleaned
                    }
                }

                val result = ArrayList<X509Certificate>(CollectionSizes.sizeOrDefault(chain, 10))
                for (certificate in chain as List<Certificate>) {
                    // Any certificate that is not an X509Certificate makes this cast throw.
                    result.add(certificate as X509Certificate)
                }
                return result
            }

            1 -> {
                // Unlike case 0, a missing cleaner throws here instead of being skipped.
                val cleaner = (owner as PinChecker).certificateChainCleaner!!
                val certificates = (value as HandshakeInfo).peerCertificates
                return cleaner.clean(certificates, (extra as ServerAddress).url.host)
            }

            else -> {
                val view: View = owner as View
                // Both listeners are removed from the same view, and Unit is returned.
                view.removeOnAttachStateChangeListener(value as AttachListener)

                val listener = extra as ReleaseListener
                view.removePoolingContainerListener(listener)

                return Unit
            }
        }
    }
}
