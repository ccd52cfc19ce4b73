package unnamed

import android.content.pm.Signature

/** Signature helpers. */
object SignatureUtils {
    /** The signature's encoded bytes. */
    @JvmStatic
    fun toBytes(signature: Signature): ByteArray? = signature.toByteArray()
}
