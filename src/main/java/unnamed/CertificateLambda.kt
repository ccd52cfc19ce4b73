package unnamed

import android.view.View
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlin.Unit
import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener

class CertificateLambda(
    val owner: Any?,
    val value: Any?,
    val extra: Any?,
    val switchIndex: Int
) : Lambda<Any?>(0), Action0 {

    override fun invoke(): Any? {
        when (switchIndex) {
            0 -> {
                // Case 0 uses the chain the cleaner returns for the host in extra, and keeps the
                // original chain if there is no cleaner or it returns null.
                var chain = value as List<*>
                val cleaner = (owner as PinChecker).chainCleaner
                if (cleaner != null) {
                    val cleaned = cleaner.clean(extra as String, chain)
                    if (cleaned != null) {
                        chain = cleaned
                    }
                }

                val result = ArrayList<X509Certificate>(IterableUtils.sizeOrDefault(chain, 10))
                for (certificate in chain as List<Certificate>) {
                    // An entry that is not an X509Certificate throws ClassCastException.
                    result.add(certificate as X509Certificate)
                }
                return result
            }

            1 -> {
                // Case 1 requires a cleaner and throws if there is none.
                val cleaner = (owner as PinChecker).chainCleaner!!
                val certificates = (value as HandshakeInfo).certificates()
                return cleaner.clean((extra as ServerAddress).endpoint.host, certificates)
            }

            else -> {
                val view: View = owner as HostView
                view.removeOnAttachStateChangeListener(value as AttachListener)

                val listener = extra as ReleaseListener
                EmptyValue.holderFor(view).listeners.remove(listener)

                return Unit
            }
        }
    }
}
