/*
 * Supplies a value for a focus host on demand. Kind 0 returns the host's current value, and any
 * other kind returns the bounds of the focused element, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.Modifier.Node;

public final class FocusedChildLookup implements Function0 {
    public final int kind;
    public final FocusHostNode owner;

    public FocusedChildLookup(FocusHostNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.currentValue;
            default:
                FocusTarget focusTarget = this.owner.focusTarget;
                // A detached target, or one with no focus anywhere in its subtree, yields null.
                boolean attached = ((Node) focusTarget).node.isAttached;
                BoundsRect bounds = null;
                if (attached) {
                    FocusState focusState = ((FocusTargetNode) focusTarget).getFocusState();
                    if (focusState.hasFocus()) {
                        if (focusState.isFocused()) {
                            // When the target itself holds focus, its own bounds are returned,
                            // with null passed as the reference.
                            bounds = ((FocusTargetNode) focusTarget).boundsIn(null);
                        } else {
                            // When focus sits deeper, the owner's active target is measured
                            // relative to this target's coordinates. No active target leaves the
                            // result null.
                            FocusTargetNode activeTarget = ((FocusManager) ((OwnerView) NodeUtils.requireOwner(focusTarget)).getFocusOwner()).getActiveTarget();
                            if (activeTarget != null) {
                                bounds = activeTarget.boundsIn(NodeUtils.requireCoordinates(focusTarget));
                            }
                        }
                    }
                }
                return bounds;
        }
    }
}
