@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.coerceIn
import kotlin.reflect.KProperty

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

    /** Compose's semantics delegated-property table (package-private in SemanticsPropertiesKt). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val properties: Array<KProperty<Any?>> = PrivateAccess.getStatic(
        Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt"), "\$\$delegatedProperties") as Array<KProperty<Any?>>

    /** Sets a Unit-valued semantics key on the receiver. */
    @JvmStatic
    fun applyKey(receiver: SemanticsPropertyReceiver, key: Any) {
        @Suppress("UNCHECKED_CAST")
        receiver.set(key as SemanticsPropertyKey<Unit>, Unit)
    }

    /** Clamps both ends of [range] into 0..[length] (TextRange.coerceIn). */
    @JvmStatic
    fun constrain(length: Int, range: TextRange): TextRange = range.coerceIn(0, length)

    /** Semantics step ConfigureLambda kind 0 takes with an int (never built in the tree; meaning not shown): does nothing. */
    @JvmStatic
    fun applyValue(receiver: SemanticsPropertyReceiver, value: Int) {
    }

    /** Semantics step ConfigureLambda kind 0 takes with a flag (never built in the tree; meaning not shown): does nothing. */
    @JvmStatic
    fun applyFlag(receiver: SemanticsPropertyReceiver, flag: Boolean) {
    }
}
