package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

/** The lazy layout's prefetch state, reachable by nested lazy layouts through node traversal. */
typealias PrefetchState = LazyLayoutPrefetchState

/** Modifier node holding a prefetch state under Compose's traverse key for it (the foundation's own node is file-private). */
class TraversablePrefetchStateNode : Modifier.Node(), TraversableNode {
    lateinit var prefetchState: LazyLayoutPrefetchState

    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"
}
