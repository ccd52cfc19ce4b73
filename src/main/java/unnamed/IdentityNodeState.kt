package unnamed

import androidx.compose.ui.Modifier

/** The node of an IdentityNode element; keeps the element it was created from. */
class IdentityNodeState(val element: IdentityNode) : Modifier.Node()
