package unnamed;

import androidx.compose.ui.Modifier;

/** The node EmptyModifierElement creates: a modifier node with no behaviour of its own. */
public final class EmptyModifierNode extends Modifier.Node {
}
