package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A semantics mode setter (DispatchFunction2 kind 6). Nothing in the tree shows which property it
 * sets, so it sets none (neutral).
 */
public final class SemanticsModes {
    public static final Object STANDARD = new Object();

    private SemanticsModes() {
    }

    public static void setMode(SemanticsPropertyReceiver receiver, Object mode) {
    }
}
