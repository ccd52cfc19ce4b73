@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/** Modifier node traversal stack. */
object NodeTraversal {
    /** Pops the last node, or null when the stack is missing or empty. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
