/*
 * Gives callers the owner's unmerged semantics root, wrapped in a new SemanticsEntry on each call.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsOwner;

/** Wraps the ui library's SemanticsOwner. */
public final class SemanticsTree {
    public final SemanticsOwner owner;

    public SemanticsTree(SemanticsOwner owner) {
        this.owner = owner;
    }

    public SemanticsEntry getUnmergedRoot() {
        return new SemanticsEntry(owner.getUnmergedRootSemanticsNode());
    }
}
