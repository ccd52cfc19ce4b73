/*
 * Shared lazy-list defaults: an item spacing, the layout info of a new LazyListState at item 0
 * with offset 0, and a composable helper that returns a remembered, saveable LazyListState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

public abstract class LayoutDefaults {
    /** Gap between the payment-method tabs when counting how many fit (8, as PaymentMethodViewModel's example). */
    public static final float itemSpacing = 8.0f;

    public static final LazyListLayoutInfo DEFAULT_SETTINGS = new LazyListState(0, 0).getLayoutInfo();

    public static final LazyListState loadSettings(Composer composer) {
        Object[] inputs = new Object[0];
        Saver<LazyListState, ?> saver = LazyListState.Companion.getSaver();
        // Both keys are the constant 0, so the factory is created on the first composition, when
        // the remembered value is empty, and reused after that.
        boolean changed = ((ComposerImpl) composer).changed(0) | ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object value = composerImpl.rememberedValue();
        // create the factory once and keep it in the composition
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new StateFactory(23);
            composerImpl.updateRememberedValue(value);
        }
        // With an empty inputs array the state is not reset by key changes. The LazyListState
        // saver restores it after recreation, and the remembered factory only builds the initial
        // state.
        return RememberSaveableKt.rememberSaveable(inputs, saver, (Function0<LazyListState>) value, composerImpl, 0);
    }
}
