package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Static semantics values read by the merged lambdas: defaultValue is the Unit-valued heading key
 * (set by FieldMapper kind 23 on a section title).
 */
public final class SemanticsKey {
    public static final SemanticsPropertyKey defaultValue = SemanticsProperties.INSTANCE.getHeading();

    private SemanticsKey() {
    }
}
