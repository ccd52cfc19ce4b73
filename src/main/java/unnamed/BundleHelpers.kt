// androidx.core bundleOf, reachable under the name the decompiled code uses.
package unnamed

import android.os.Bundle

object BundleHelpers {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
