package unnamed

import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import com.stripe.android.core.model.parsers.ModelJsonParser as IndexMapper

class NodeMatcher(
    val offset: IndexMapper,
    var ordered: Node,
    var left: Int,
    var right: MutableVector<NodeElement<*>>,
    var outer: MutableVector<NodeElement<*>>,
    var context: Boolean,
) {
    /** Whether the elements at the two indexes are equal or of the same class */
    fun isEqualAt(
        leftIndex: Int,
        rightIndex: Int,
    ): Boolean {
        // Both indexes are shifted by left. Elements of the same class count as a match even when
        // they are not equal.
        val a = right.content[leftIndex + left] as NodeElement<*>
        val b = outer.content[left + rightIndex] as NodeElement<*>
        return a == b || a.javaClass == b.javaClass
    }
}
