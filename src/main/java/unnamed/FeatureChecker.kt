/*
 * Asks FeatureManager for a flag's state; flags without a served feature read false.
 */
package unnamed

import com.facebook.internal.FeatureManager

object FeatureChecker {
    @JvmStatic
    fun isEnabled(flag: FeatureFlag): Boolean = flag.feature?.let { FeatureManager.isEnabled(it) } ?: false
}
