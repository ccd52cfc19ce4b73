// Compose node that tracks press/hover/focus/drag interactions (FunctionAdapter kind 0): when it is disabled every
// active interaction, then the current one, is ended on its interaction source by InteractionTask.
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

typealias ActiveInteraction = Interaction

abstract class InteractionNode {
    @JvmField val activeInteractions = MutableScatterSet<Interaction>()
    @JvmField var interactionSource: MutableInteractionSource? = null
    @JvmField var currentInteraction: Interaction? = null

    abstract fun nodeScope(): CoroutineScope

    open fun onEnabled() {
    }

    open fun onDisabled() {
    }
}

/** Emits the interaction that ends [interaction] (kind 0: an active one, kind 1: the current one). */
fun InteractionTask(node: InteractionNode, interaction: Interaction, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val end: Interaction? = when (interaction) {
        is PressInteraction.Press -> PressInteraction.Cancel(interaction)
        is HoverInteraction.Enter -> HoverInteraction.Exit(interaction)
        is FocusInteraction.Focus -> FocusInteraction.Unfocus(interaction)
        is DragInteraction.Start -> DragInteraction.Cancel(interaction)
        else -> null
    }
    if (end != null) {
        node.interactionSource?.emit(end)
    }
}
