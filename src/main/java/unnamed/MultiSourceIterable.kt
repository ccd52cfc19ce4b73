/*
 * Presents one of several source shapes as an Iterable. The kind value picks the cast: 0 array, 1
 * iterator supplier, 2 uq6, anything else TreeNode.
 */
package unnamed

import kotlin.jvm.functions.Function0

class MultiSourceIterable(
    private val source: Any,
    private val kind: Int
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> (source as Array<*>).iterator()
        1 -> IteratorAdapter((source as Function0<Iterator<Any?>>)())
        2 -> (source as uq6<*>).iterator()
        else -> NodeIterator(source as TreeNode)
    }
}
