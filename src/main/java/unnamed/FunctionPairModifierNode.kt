package unnamed

import androidx.compose.ui.Modifier

/**
 * Node of a FunctionPairNode element: holds the element's two callbacks. Nothing in the tree
 * shows what events feed them, so the node only stores them (neutral).
 */
class FunctionPairModifierNode : Modifier.Node() {
    var firstCallback: Function1<Any?, Any?>? = null
    var secondCallback: Function1<Any?, Any?>? = null
}
