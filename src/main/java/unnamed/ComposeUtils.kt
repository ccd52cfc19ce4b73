@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose node Updater steps (Updater.set / set of the key hash / reconcile) with an explicit composer. */
object ComposeUtils {
    @JvmStatic
    fun set(composer: Composer, setter: Any, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    }

    /** Sets the key hash only when inserting or when it changed (as Compose's Layout does). */
    @JvmStatic
    fun setCompositeKeyHash(composer: Composer, hash: Int, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            @Suppress("UNCHECKED_CAST")
            composer.apply(hash, setter as Any.(Int) -> Unit)
        }
    }

    @JvmStatic
    fun update(composer: Composer, block: Any) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any>(composer).reconcile(block as Any.() -> Unit)
    }
}
