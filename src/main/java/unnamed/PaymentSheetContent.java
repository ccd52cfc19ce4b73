/*
 * Compose lambda object that draws one saved-payment-method row. invoke passes the captured
 * payment method, Link brand, two booleans, modifier, appearance and callbacks to
 * EmbeddedPaymentMethodRows.savedPaymentMethodRow, together with the composer and two flag values.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheet$Appearance$Embedded;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetContent implements Function2 {
    public final Function0 callbacks;
    public final PaymentSheet$Appearance$Embedded appearance;
    public final Modifier colors;
    public final Function3 actions;
    public final int flags;
    public final int changedFlags;
    public final DisplayableSavedPaymentMethod state;
    public final LinkBrand linkBrand;
    public final boolean hasSavedPaymentMethods;
    public final boolean isProcessing;

    public PaymentSheetContent(DisplayableSavedPaymentMethod displayableSavedPaymentMethod, LinkBrand linkBrand, boolean z, boolean z2, Modifier colors, PaymentSheet$Appearance$Embedded embedded, Function0 function0, Function3 function3, int i, int i2) {
        this.state = displayableSavedPaymentMethod;
        this.linkBrand = linkBrand;
        this.hasSavedPaymentMethods = z;
        this.isProcessing = z2;
        this.colors = colors;
        this.appearance = embedded;
        this.callbacks = function0;
        this.actions = function3;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or getClass() throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is forced on before updateChangedFlags; for example, flags 6 is passed in
        // as 7. changedFlags is passed through unchanged.
        int changed = BookUtils.updateChangedFlags(this.flags | 1);
        EmbeddedPaymentMethodRows.savedPaymentMethodRow(this.state, this.linkBrand, this.hasSavedPaymentMethods, this.isProcessing, this.colors, this.appearance, this.callbacks, this.actions, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
