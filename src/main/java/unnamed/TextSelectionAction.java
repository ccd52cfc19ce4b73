/*
 * Sets accessibility semantics for one of two cases, chosen by the constructor that built the
 * object. The handle-position constructor records a selection handle's kind, position, side and a
 * visibility flag. The string constructor marks a saved payment option with a test tag, a selected
 * state, label text and an optional disabled marker. Both reuse the same fields, so what value and
 * the two flags mean depends on the variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import androidx.compose.ui.text.AnnotatedString;

public final class TextSelectionAction implements Function1 {
    public final int variant;
    public final boolean fromStart;
    public final boolean ltr;
    public final Object value;

    public TextSelectionAction(HandlePositionSource positionSource, boolean z, boolean z2) {
        this.variant = 0;
        this.value = positionSource;
        this.fromStart = z;
        this.ltr = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                HandlePositionSource positionSource = (HandlePositionSource) this.value;
                SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver) obj;
                // The position is read each time the semantics block runs, so it reflects the
                // handle's current place.
                long position = positionSource.position();
                // The last flag is true unless the position holds the unspecified pattern.
                composeScope.set(SelectionHandleDefaults.handleInfoTag, new HandleInfo(this.fromStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, position, this.ltr ? HandleSide.Left : HandleSide.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                return unit;
            default:
                SemanticsPropertyReceiver composeScope2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setTestTag(composeScope2, "PaymentSheetSavedPaymentOption");
                // In this variant the first flag carries the selected state.
                SemanticsPropertiesKt.setSelected(composeScope2, this.fromStart);
                // value is cast to String, and only the string constructor stores a String there.
                AnnotatedString labelText = new AnnotatedString((String) this.value);
                composeScope2.set(SemanticKeys.textKey, ListFactory.listOf(labelText));
                // In this variant a false second flag adds the disabled marker.
                if (!this.ltr) {
                    composeScope2.set(SemanticKeys.disabledFlag, unit);
                }
                return unit;
        }
    }

    public TextSelectionAction(String str, boolean z, boolean z2) {
        this.variant = 1;
        this.fromStart = z;
        this.value = str;
        this.ltr = z2;
    }
}
