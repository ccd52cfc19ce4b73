package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks. Kind 26 (a bottom sheet): test tags are exposed as resource ids. The
 * (flag, label) form (an animated item) gives the label as content description when there is one.
 */
public final class SemanticsBlock implements Function1 {
    private final int kind;
    private final String label;

    public SemanticsBlock(int kind) {
        this.kind = kind;
        this.label = null;
    }

    public SemanticsBlock(boolean flag, String label) {
        this.kind = -1;
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (kind == 26) {
            SemanticsProperties_androidKt.setTestTagsAsResourceId(semantics, true);
        } else if (label != null) {
            SemanticsPropertiesKt.setContentDescription(semantics, label);
        }
        return Unit.INSTANCE;
    }
}
