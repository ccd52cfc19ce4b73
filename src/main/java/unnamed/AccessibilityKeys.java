package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Compose semantics keys under the names the app reads them by. Each sits at the index of its
 * delegated property in ComposeUtils.properties: description 0, progressRange 1, label 2, hidden 3.
 */
public final class AccessibilityKeys {
    public static final SemanticsPropertyKey description = SemanticsProperties.INSTANCE.getStateDescription();
    public static final SemanticsPropertyKey progressRange = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
    public static final SemanticsPropertyKey label = SemanticsProperties.INSTANCE.getPaneTitle();
    public static final SemanticsPropertyKey hidden = SemanticsProperties.INSTANCE.getLiveRegion();

    private AccessibilityKeys() {
    }
}
