package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The ComposeUiNode companion (node factory and setters). */
public final class NodeCompanion {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private NodeCompanion() {
    }
}
