/*
 * Wraps the call provider.showTextContextMenu(dataProvider) in a suspend lambda and returns it
 * typed as a two-argument function, so a caller holding only Function2 can start it in a coroutine
 * scope.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that shows the text context menu of dataProvider through provider (until it closes). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ShowContextMenuTask(
    node: Any?,
    localClickOffset: Long,
    provider: TextContextMenuProvider,
    dataProvider: TextContextMenuDataProvider,
    continuation: Continuation<*>?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { provider.showTextContextMenu(dataProvider) }
    // On the JVM a suspend lambda with a receiver is a Function2 of receiver and continuation,
    // which is why this cast holds.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
