/*
 * Applies accessibility semantics to the Compose semantics receiver passed to invoke, choosing the
 * behaviour by kind. Kind 0 sets the content description from primary and sets the description key
 * to fallback. Any other kind sets the label key to primary, or to fallback when primary is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class PreferenceSetter implements Function1 {
    public final int kind;
    public final String primary;
    public final String fallback;

    public PreferenceSetter(int kind, String primary, String fallback) {
        this.kind = kind;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object object) {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        String f = this.fallback;
        String p = this.primary;
        // Any argument that is not a semantics receiver fails this cast with a ClassCastException.
        // A null argument then throws at the getClass call below.
        SemanticsPropertyReceiver composeScope = (SemanticsPropertyReceiver)object;
        switch (k) {
            case 0:


                composeScope.getClass();
                SemanticsPropertiesKt.setContentDescription(composeScope, p);
                SemanticsPropertyKey accessibilityKey = AccessibilityKeys.description;
                KProperty[] propertyArr = ComposeUtils.properties;
                KProperty property = propertyArr[0];
                composeScope.set(accessibilityKey, f);
                return unit;
            default:

                composeScope.getClass();
                // For example, with primary null and fallback "Card", the label is "Card". With
                // primary "Visa", primary is used whatever fallback holds.
                String str = p != null ? p : f;
                KProperty[] allProperties = ComposeUtils.properties;
                composeScope.set(AccessibilityKeys.label, str);
                return unit;
        }
    }

}
