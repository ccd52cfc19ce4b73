/*
 * Semantics node that publishes progress-bar accessibility information derived from its tri-state
 * progress field, on top of the behaviour it inherits.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class ProgressSemanticsNode extends ku0 {
    public TriState progress;

    public ProgressSemanticsNode(final MutableInteractionSource key, final NodeContext context, final boolean enabled, final boolean interactive, final String s, final DragConfig config, final Function0 callback) {
        super(key, context, enabled, interactive, s, config, callback);
    }

    @Override
    public final void F0(final SemanticsPropertyReceiver composeScope) {
        // Sets, in order, the range info from progress, the progress role, a progressValue
        // property when one can be derived, and last the extra properties from SemanticsApplier.
        SemanticsPropertiesKt.setProgressBarRangeInfo(composeScope, this.progress);
        ComposeUtils.setRole(composeScope, EventLoggingHelper.progressRole);
        // The value depends only on whether progress is Indeterminate; if fromBoolean yields null,
        // the property is left unset.
        final ProgressValue value = ProgressValues.fromBoolean(this.progress != TriState.Indeterminate);
        if (value != null) {
            PropertyKey key = SemanticsProperties.progressValue;
            KProperty property = ComposeUtils.delegatedProperties[10];
            composeScope.set(key, value);
        }
        ComposeUtils.applyTo(composeScope, new SemanticsApplier(composeScope, 1));
    }
}
