package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;

/**
 * A semantics state value and the key it is set under (DispatchFunction2 kind 16). Nothing in the
 * tree shows which property this is, so the key is this class's own: setting it changes nothing
 * that accessibility services read.
 */
public final class SemanticsStateValue {
    public static final SemanticsStateValue DEFAULT = new SemanticsStateValue();
    public static final SemanticsPropertyKey KEY = new SemanticsPropertyKey("State",
            (Function2) (parent, child) -> parent != null ? parent : child);

    private SemanticsStateValue() {
    }
}
