/*
 * A single Function1 serving two element callbacks, chosen by caseId. Case 0 takes a FocusState
 * and shows the prediction popup while the element is focused, hiding it otherwise. Any other
 * caseId takes a String and stores it through updateValue, with null as the first argument, only
 * when the element's g flag is set. Both paths return Unit.
 */
package unnamed;

import com.stripe.android.uicore.elements.f;

import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ElementCallbacks implements Function1 {
    public final int caseId;
    public final f element;

    public ElementCallbacks(f fVar, int i) {
        this.caseId = i;
        this.element = fVar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        FocusState p02;
        switch (this.caseId) {
            case 0:
                p02 = (FocusState) p0;
                // getClass() throws NullPointerException on a null argument before any popup work
                // starts.
                p02.getClass();
                boolean a = p02.isFocused();
                PredictionSelector predictionSelector = DelegatedActionSupportKt.getA(this.element);
                if (a) {
                    predictionSelector.owner.popup.show();
                } else {
                    predictionSelector.owner.popup.hide();
                }
                return Unit.INSTANCE;
            default:
                String p03 = (String) p0;
                p03.getClass();
                f fVar = this.element;
                if (fVar.g) {
                    QueryField valueStore = DelegatedActionSupportKt.getE(fVar);
                    valueStore.getClass();
                    valueStore.updateValue(null, p03);
                }
                return Unit.INSTANCE;

        }
    }
}
