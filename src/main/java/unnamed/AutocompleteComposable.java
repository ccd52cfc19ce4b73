/*
 * A composable body for the autocomplete activity with two modes, chosen by type. Mode 0 fills the
 * screen with a surface whose content is another instance of this class in mode 1. Mode 1, or any
 * other non-zero value, draws the autocomplete screen from the activity's controller and the
 * shared appearance context. Both modes return Unit.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AutocompleteComposable implements Function2 {
    public final AutocompleteActivity activity;
    public final AutocompleteAppearanceContext appearanceContext;
    /**
     * 0 selects the surface wrapper; every other value selects the screen content.
     */
    public final int type;

    public AutocompleteComposable(AutocompleteActivity autocompleteActivity, AutocompleteAppearanceContext autocompleteAppearanceContext, int i) {
        this.type = i;
        this.activity = autocompleteActivity;
        this.appearanceContext = autocompleteAppearanceContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        AutocompleteAppearanceContext autocompleteAppearanceContext = this.appearanceContext;
        AutocompleteActivity autocompleteActivity = this.activity;
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = AutocompleteActivity.i;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the changed flags equal 2, the first argument is false,
                // which lets the composer skip the body and jump to the group end.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner lambda reuses the same activity and appearance context, so both
                    // modes draw from one source.
                    SurfaceKit.surface(SizeKt.fillMaxSize, null, 0L, 0L, null, 0.0F, ComposableLambdaKt.create(1374566682, new AutocompleteComposable(autocompleteActivity, autocompleteAppearanceContext, 1), composerImpl), composerImpl, 1572870, 62);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = AutocompleteActivity.i;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The controller is read through the activity's h on each execution, and the
                    // reporter is built from the current local context.
                    AutocompleteScreen.content((AutocompleteController) autocompleteActivity.h.getValue(), autocompleteAppearanceContext, Reporters.create(LocalContexts.current(composerImpl2), new IndexedFunction(14)), composerImpl2, 3072);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
