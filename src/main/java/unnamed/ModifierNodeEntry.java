package unnamed;

import androidx.compose.ui.Modifier;

/** Wraps a Modifier.Node; node is the node itself, as Modifier.Node.node is. */
public final class ModifierNodeEntry implements SemanticsModifierEntry {
    public final Modifier.Node real;
    public final ModifierNodeEntry node;
    public final boolean attached;

    public ModifierNodeEntry(Modifier.Node real) {
        this.real = real;
        this.node = this;
        this.attached = real.isAttached();
    }
}
