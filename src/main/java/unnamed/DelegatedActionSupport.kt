// Names DelegatedAction's merged code reads on Compose internals and on the text-field element stand-in, mapped to
// the served members (Compose 1.10): nodeChain = nodes, childKindSet = aggregateChildKindSet, parentNode() = parent,
// controlWords = metadata, focusState() = focusState. On com.stripe.android.uicore.elements.f the prediction
// selector (a) is absent and the query field (e) takes no input: nothing visible happens.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.ScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

internal val LayoutNode.nodeChain: NodeChain get() = nodes

internal val Modifier.Node.childKindSet: Int get() = aggregateChildKindSet

internal fun LayoutNode.parentNode(): LayoutNode? = parent

internal val ScatterSet<*>.controlWords: LongArray get() = metadata

internal fun FocusTargetModifierNode.focusState(): FocusState = focusState

/** requireLayoutNode under the name the merged code calls. */
internal object ComposeNodes {
    fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}

internal val com.stripe.android.uicore.elements.f.a: PredictionSelector? get() = null

internal val com.stripe.android.uicore.elements.f.e: QueryField get() = QueryField

internal object QueryField {
    fun updateValue(expected: Any?, value: String) {
    }
}
