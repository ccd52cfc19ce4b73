package unnamed

import android.content.pm.PackageManager

/** Reads a package's signing signatures as byte arrays (null when one can't be converted). */
interface SignatureReader {
    fun readSignatures(packageManager: PackageManager, packageName: String): ArrayList<ByteArray>?
}
