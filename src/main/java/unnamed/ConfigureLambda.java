/*
 * Holds four small one-argument functions in one class, selected by variant, each closing over a
 * single boolean flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class ConfigureLambda implements Function1 {
    public final int variant;
    public final boolean flag;

    public ConfigureLambda(boolean z, int i) {
        this.variant = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object t) {
        boolean z;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean z2 = this.flag;
        switch (i) {
            // Variant 0 applies the value 0 to the semantics receiver, and applies the flag
            // setting with true only when flag is set.
            case 0:
                SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver) t;
                z = true;
                composeScope.getClass();
                ComposeUtils.applyValue(composeScope, 0);
                if (z2) {
                    ComposeUtils.applyFlag(composeScope, z);
                }
                break;
            case 1:
                SemanticsPropertyReceiver composeScope2 = (SemanticsPropertyReceiver) t;
                composeScope2.getClass();
                // Variant 1 marks the node disabled exactly when flag is false; when flag is true
                // it sets nothing.
                if (!z2) {
                    composeScope2.set(SemanticsProperties.INSTANCE.getDisabled(), unit);
                }
                break;
            case 2:
                Object inputValue = t;
                inputValue.getClass();
                // Variant 2 returns Boolean.TRUE when flag is set and otherwise passes its input
                // through; a null input throws first.
                return z2 ? Boolean.TRUE : inputValue;
            default:
                // Every other variant treats the argument as a UiState2 and returns
                // withEnabled(flag), or null for a null input.
                UiState2 uiState2 = (UiState2) t;
                return uiState2 != null ? uiState2.withEnabled(z2) : null;
        }
        return unit;
    }
}
