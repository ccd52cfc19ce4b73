package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier node made and updated by Function1Holder; it holds the holder's callback.
 */
class CallbackNode : Modifier.Node() {
    @JvmField
    var callback: kotlin.jvm.functions.Function1<*, *>? = null
}
