package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Semantics keys read by the uncovered-node walk. */
public final class SemanticsPropertyKeys {
    public static final SemanticsPropertyKey HIDDEN = SemanticsProperties.INSTANCE.getHideFromAccessibility();
    public static final SemanticsPropertyKey INVISIBLE = SemanticsProperties.INSTANCE.getInvisibleToUser();
    /** A node with a click action uses its coordinator's own bounds in root. */
    public static final SemanticsPropertyKey TEXT = SemanticsProperties.INSTANCE.getText();
    public static final SemanticsPropertyKey BOUNDS_KEY = SemanticsActions.INSTANCE.getOnClick();

    private SemanticsPropertyKeys() {
    }
}
